/*
 * Declares a request keyed by a single id string, with a T-typed callback.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface FollowInteractor<T> {
    Subscription follow(RequestCallBack<T> requestCallBack, String id);
}
