/*
 * Declares the callback through which account property data arrives as an AccountPropertyEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.AccountPropertyEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface AccountPropertyView extends BaseView {
    void getAccountPropertyCompleted(AccountPropertyEntity entity);
}
