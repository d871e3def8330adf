/*
 * Declares a request that needs only a callback typed by T, returning a Subscription.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface IdentityListInteractor<T>{
    Subscription getIdentityList(RequestCallBack<T> requestCallBack);
}
