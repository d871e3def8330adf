/*
 * Declares a request keyed by one projectId string, with a callback typed by T.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface FissionCodeInteractor<T>{
    Subscription getFissionCode(RequestCallBack<T> requestCallBack, String projectId);
}
