/*
 * Declares a request that needs only a callback typed by T and returns an rx Subscription.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface FollowAndBeFollowInteractor<T>{
    Subscription followAndBeFollow(RequestCallBack<T> requestCallBack);
}
