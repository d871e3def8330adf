/*
 * Declares a request keyed by one classId string, with a callback typed by T.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface LiveDetailInteractor<T>{
    Subscription getLiveDetail(RequestCallBack<T> requestCallBack, String classId);
}
