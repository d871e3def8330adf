/*
 * Declares a call that sends an OkHttp RequestBody and hands its T result to RequestCallBack.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface UpdateGroupInteractor<T> {
    Subscription updateGroup(RequestCallBack<T> callBack, RequestBody body);
}
