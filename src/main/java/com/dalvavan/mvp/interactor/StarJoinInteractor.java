/*
 * Declares a call keyed by a single code string that reports T via RequestCallBack.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface StarJoinInteractor<T> {
    Subscription starJoin(RequestCallBack<T> callBack, String code);
}
