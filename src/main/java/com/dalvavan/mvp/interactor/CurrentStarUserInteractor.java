/*
 * Declares a request that needs only a T-typed callback and returns a Subscription.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface CurrentStarUserInteractor<T>{
    Subscription getCurrentStarUser(RequestCallBack<T> requestCallBack);
}
