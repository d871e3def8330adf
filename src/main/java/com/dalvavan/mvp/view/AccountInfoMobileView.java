/*
 * Declares the view callback that receives an AccountListMobileEntity for mobile-based account
 * lookup.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.AccountListMobileEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface AccountInfoMobileView extends BaseView {
    void getAccountInfoWithMobileCompleted(AccountListMobileEntity entity);
}
