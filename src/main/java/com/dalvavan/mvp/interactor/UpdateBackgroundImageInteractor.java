/*
 * Declares a call taking an OkHttp RequestBody, returning a Subscription and delivering T to a
 * RequestCallBack.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface UpdateBackgroundImageInteractor<T> {
    Subscription updateBackgroundImage(RequestCallBack<T> callBack, RequestBody body);
}
