/*
 * Declares the view callback that receives an AccountPreferenceEntity once the preference is
 * loaded.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.AccountPreferenceEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface GetAccountPreferenceView extends BaseView{
    void getAccountPreferenceCompleted(AccountPreferenceEntity entity);
}
