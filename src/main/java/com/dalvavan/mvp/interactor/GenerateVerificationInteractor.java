/*
 * Declares a request sent with an okhttp RequestBody, returning an rx Subscription that the caller
 * can unsubscribe.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface GenerateVerificationInteractor<T> {
    Subscription generateVerification(RequestCallBack<T> requestCallBack, RequestBody requestBody);
}
