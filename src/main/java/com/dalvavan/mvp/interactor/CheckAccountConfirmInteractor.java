/*
 * Declares a request keyed by one uid string, returning an rx Subscription for unsubscribing.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface CheckAccountConfirmInteractor<T> {
    Subscription checkAccountConfirm(RequestCallBack<T> requestCallBack, String uid);
}
