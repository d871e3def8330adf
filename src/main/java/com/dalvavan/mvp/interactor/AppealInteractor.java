/*
 * Declares a request taking an okhttp RequestBody and reporting through a callback typed by T.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface AppealInteractor<T>{
    Subscription appeal(RequestCallBack<T> requestCallBack, RequestBody requestBody);
}
