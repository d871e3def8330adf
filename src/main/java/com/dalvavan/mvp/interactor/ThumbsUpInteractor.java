/*
 * Declares a call taking an OkHttp RequestBody; unsubscribing the returned Subscription stops
 * further callback delivery.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface ThumbsUpInteractor<T> {
    Subscription thumbsUp(RequestCallBack<T> callBack, RequestBody body);
}
