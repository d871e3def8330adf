/*
 * Declares a request sent with an okhttp RequestBody; the returned rx Subscription lets the caller
 * unsubscribe.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface AccountLoginCreateInteractor<T> {
    Subscription accountLoginCreate(RequestCallBack<T> requestCallBack, RequestBody requestBody);
}
