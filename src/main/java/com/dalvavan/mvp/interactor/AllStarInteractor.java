/*
 * Declares two requests, each taking an okhttp RequestBody, whose callbacks share one T, so both
 * deliver the same result type.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface AllStarInteractor<T>{
    Subscription getAllStar(RequestCallBack<T> requestCallBack, RequestBody requestBody);

    Subscription getUserStar(RequestCallBack<T> requestCallBack, RequestBody requestBody);
}
