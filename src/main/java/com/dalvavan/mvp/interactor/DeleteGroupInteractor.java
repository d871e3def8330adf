/*
 * Declares a request whose body is a plain String, with a callback typed by T.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface DeleteGroupInteractor<T>{
    Subscription deleteGroup(RequestCallBack<T> requestCallBack, String requestBody);
}
