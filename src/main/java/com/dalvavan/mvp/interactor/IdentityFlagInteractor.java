/*
 * Declares a request that needs only a T-typed callback, returning a Subscription.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface IdentityFlagInteractor<T>{
    Subscription getIdentityFlag(RequestCallBack<T> requestCallBack);
}
