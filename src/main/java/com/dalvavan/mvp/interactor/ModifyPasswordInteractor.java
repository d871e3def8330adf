/*
 * Declares a call taking a user id string plus an OkHttp RequestBody, with T reported via
 * RequestCallBack.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface ModifyPasswordInteractor<T> {
    Subscription modifyPassword(RequestCallBack<T> callBack, String userId, RequestBody body);
}
