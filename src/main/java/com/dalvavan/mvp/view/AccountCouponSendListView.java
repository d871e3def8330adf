/*
 * Declares the callback through which an AccountCouponSendListEntity result is delivered to the
 * view.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.AccountCouponSendListEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface AccountCouponSendListView extends BaseView {
    void getAccountCouponSendListViewCompleted(AccountCouponSendListEntity entity);
}
