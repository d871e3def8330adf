/*
 * Declares a request keyed by one userId string, reporting through a RequestCallBack typed by T.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface AccountCouponSendListInteractor<T>{
    Subscription getAccountCouponSendList(RequestCallBack<T> requestCallBack, String userId);
}
