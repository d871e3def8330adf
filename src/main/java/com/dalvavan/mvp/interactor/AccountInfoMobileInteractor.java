/*
 * Declares a request sent with an okhttp RequestBody; the caller keeps the rx Subscription to
 * unsubscribe later.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface AccountInfoMobileInteractor<T>{
    Subscription getAccountInfoMobile(RequestCallBack<T> requestCallBack, RequestBody requestBody);
}
