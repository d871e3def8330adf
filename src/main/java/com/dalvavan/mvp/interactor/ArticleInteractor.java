/*
 * Declares a request carrying an okhttp RequestBody, with a T-typed callback and an rx
 * Subscription.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface ArticleInteractor<T>{
    Subscription getArticle(RequestCallBack<T> requestCallBack, RequestBody requestBody);
}
