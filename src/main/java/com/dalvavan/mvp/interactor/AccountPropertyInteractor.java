/*
 * Declares a request keyed by one userId string, with a callback typed by T.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface AccountPropertyInteractor<T>{
    Subscription getAccountProperty(RequestCallBack<T> requestCallBack, String userId);
}
