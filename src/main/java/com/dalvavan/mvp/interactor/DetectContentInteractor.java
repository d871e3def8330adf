/*
 * Declares a request taking an okhttp RequestBody plus a separate verifyDisturbKey string,
 * reporting through a callback typed by T.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface DetectContentInteractor<T>{
    Subscription detectContent(RequestCallBack<T> requestCallBack, RequestBody requestBody, String verifyDisturbKey);
}
