/*
 * Declares a request whose parameters travel in an okhttp RequestBody, with a callback typed by T.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface GroupUserInfoInteractor<T>{
    Subscription getGroupUserInfo(RequestCallBack<T> requestCallBack, RequestBody requestBody);
}
