/*
 * Declares a request carrying an okhttp RequestBody, with a T-typed callback and a returned
 * Subscription.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface FaceVerifyInteractor<T>{
    Subscription faceVerify(RequestCallBack<T> requestCallBack, RequestBody requestBody);
}
