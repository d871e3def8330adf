/*
 * Declares a request carrying its parameters in an okhttp RequestBody and reporting through a
 * T-typed callback.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface AccountListInteractor<T>{
    Subscription getAccountList(RequestCallBack<T> requestCallBack, RequestBody requestBody);
}
