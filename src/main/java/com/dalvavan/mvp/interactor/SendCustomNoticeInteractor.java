/*
 * Declares a call that sends an OkHttp RequestBody and reports its T result via RequestCallBack.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface SendCustomNoticeInteractor<T> {
    Subscription sendCustomNotice(RequestCallBack<T> callBack, RequestBody body);
}
