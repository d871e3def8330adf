/*
 * Declares a call that sends an OkHttp RequestBody and hands its T result to a RequestCallBack.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface OfflineAppListInteractor<T> {
    Subscription getOfflineAppList(RequestCallBack<T> callBack, RequestBody body);
}
