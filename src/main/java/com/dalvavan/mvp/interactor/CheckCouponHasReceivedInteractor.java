/*
 * Declares a request keyed by one userId string; the returned Subscription lets the caller
 * unsubscribe.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface CheckCouponHasReceivedInteractor<T>{
    Subscription checkCouponHasReceived(RequestCallBack<T> requestCallBack, String userId);
}
