/*
 * Declares the view callback that receives an AccountInfoEntity once loading completes.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.AccountInfoEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface AccountInfoView extends BaseView {
    void getAccountInfoCompleted(AccountInfoEntity entity);
}
