/*
 * Declares a request that needs only a T-typed callback; the returned rx Subscription can be
 * unsubscribed.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface AccountInfoInteractor<T> {
    Subscription getAccountInfo(RequestCallBack<T> requestCallBack);
}
