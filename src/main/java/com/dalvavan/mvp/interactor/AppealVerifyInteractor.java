/*
 * Declares a request whose body is a plain String rather than an okhttp RequestBody.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface AppealVerifyInteractor<T>{
    Subscription appealVerify(RequestCallBack<T> requestCallBack, String requestBody);
}
