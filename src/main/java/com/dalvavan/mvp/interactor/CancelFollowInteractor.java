/*
 * Declares a request keyed by a single id string, with a T-typed callback.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface CancelFollowInteractor<T> {
    Subscription cancelFollow(RequestCallBack<T> requestCallBack, String id);
}
