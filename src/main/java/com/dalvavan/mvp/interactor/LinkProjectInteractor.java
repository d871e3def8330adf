/*
 * Declares a request carrying an okhttp RequestBody, with a T-typed callback.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface LinkProjectInteractor<T>{
    Subscription linkProject(RequestCallBack<T> requestCallBack, RequestBody requestBody);
}
