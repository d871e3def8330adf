/*
 * Declares a call that takes an OkHttp RequestBody and reports T through a RequestCallBack.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface ProductInteractor<T> {
    Subscription getProduct(RequestCallBack<T> callBack, RequestBody body);
}
