/*
 * Declares a request that needs only a RequestCallBack typed by T and returns an rx Subscription.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface AcceptNormsInteractor<T>{
    Subscription acceptNorms(RequestCallBack<T> requestCallBack);
}
