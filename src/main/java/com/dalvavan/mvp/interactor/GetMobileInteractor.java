/*
 * Declares a request carrying an okhttp RequestBody, reporting through a callback typed by T.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface GetMobileInteractor<T>{
    Subscription getMobile(RequestCallBack<T> requestCallBack, RequestBody requestBody);
}
