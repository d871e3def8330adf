/*
 * Declares a request taking an okhttp RequestBody plus an int tag, with a callback typed by T.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface FollowListInteractor<T>{
    Subscription getFollowList(RequestCallBack<T> requestCallBack, RequestBody requestBody, int tag);
}
