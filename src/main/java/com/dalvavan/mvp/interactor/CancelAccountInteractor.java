/*
 * Declares a request taking an okhttp RequestBody and a T-typed callback, returning an rx
 * Subscription.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface CancelAccountInteractor<T>{
    Subscription cancelAccountInfo(RequestCallBack<T> requestCallBack, RequestBody requestBody);
}
