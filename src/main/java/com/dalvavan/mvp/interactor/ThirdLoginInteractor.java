/*
 * Declares a call that sends an OkHttp RequestBody and hands its T result to RequestCallBack.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface ThirdLoginInteractor<T> {
    Subscription thirdLogin(RequestCallBack<T> callBack, RequestBody body);
}
