/*
 * Declares a request sent with an okhttp RequestBody, reporting through a callback typed by T.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface LectureProductInteractor<T>{
    Subscription getLectureProduct(RequestCallBack<T> requestCallBack, RequestBody requestBody);
}
