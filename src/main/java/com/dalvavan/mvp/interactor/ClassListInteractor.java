/*
 * Declares a request taking an okhttp RequestBody and a T-typed callback, returning a
 * Subscription.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface ClassListInteractor<T>{
    Subscription getClassList(RequestCallBack<T> requestCallBack, RequestBody requestBody);
}
