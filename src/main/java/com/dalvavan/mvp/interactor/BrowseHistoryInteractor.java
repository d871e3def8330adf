/*
 * Declares a request whose parameters travel in an okhttp RequestBody, returning an unsubscribable
 * rx Subscription.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface BrowseHistoryInteractor<T>{
    Subscription getBrowseHistory(RequestCallBack<T> requestCallBack, RequestBody requestBody);
}
