/*
 * Declares a request carrying an okhttp RequestBody, returning an rx Subscription.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface HxGroupInteractor<T>{
    Subscription getHxGroup(RequestCallBack<T> requestCallBack, RequestBody requestBody);
}
