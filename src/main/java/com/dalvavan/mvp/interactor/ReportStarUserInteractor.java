/*
 * Declares two calls with the same signature, each taking an OkHttp RequestBody, reporting T via
 * RequestCallBack, and returning separate Subscriptions.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface ReportStarUserInteractor<T> {
    Subscription reportStarUser(RequestCallBack<T> callBack, RequestBody body);

    Subscription reportContent(RequestCallBack<T> callBack, RequestBody body);
}
