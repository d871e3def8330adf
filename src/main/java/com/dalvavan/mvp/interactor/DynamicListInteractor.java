/*
 * Declares two requests, each taking an okhttp RequestBody; both report through callbacks bound to
 * the same T and return separate Subscriptions.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface DynamicListInteractor<T>{
    Subscription getDynamicList(RequestCallBack<T> requestCallBack, RequestBody body);

    Subscription getDynamicListInStar(RequestCallBack<T> requestCallBack, RequestBody disturbanceRequestBody);
}
