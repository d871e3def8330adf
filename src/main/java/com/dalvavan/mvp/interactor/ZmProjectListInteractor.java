/*
 * Declares a request that sends a caller-built RequestBody and delivers the typed reply through
 * the callback, returning a cancellable Subscription.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface  ZmProjectListInteractor<T> {
    /**
     * zm project list interactor
     */
    Subscription getZmProjectList(RequestCallBack<T> callBack,RequestBody requestBody);
}
