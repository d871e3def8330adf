/*
 * Declares three requests with identical signatures, each taking an okhttp RequestBody and a
 * T-typed callback, so any implementing class must supply all three and each result arrives as the
 * same T.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface FeatureInteractor<T>{
    Subscription feature(RequestCallBack<T> requestCallBack, RequestBody requestBody);

    Subscription featureCancel(RequestCallBack<T> requestCallBack, RequestBody requestBody);

    Subscription featureRemove(RequestCallBack<T> requestCallBack, RequestBody requestBody);
}
