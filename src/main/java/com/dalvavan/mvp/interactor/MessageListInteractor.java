/*
 * Declares a call that takes an OkHttp RequestBody and returns a Subscription the caller can
 * unsubscribe.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface MessageListInteractor<T> {
    Subscription getMessageList(RequestCallBack<T> callBack, RequestBody body);
}
