/*
 * Declares a call taking a single name string that reports T through a RequestCallBack.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface PwdStrategyInteractor<T> {
    Subscription getPwdStrategy(RequestCallBack<T> callBack, String name);
}
