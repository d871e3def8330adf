/*
 * Declares a call taking an OkHttp RequestBody and returning a Subscription the caller can
 * unsubscribe.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface SaveSearchLogInteractor<T> {
    Subscription saveSearchLog(RequestCallBack<T> callBack, RequestBody body);
}
