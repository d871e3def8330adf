/*
 * Declares a call taking one code string; its Subscription can be unsubscribed to stop delivery.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface StatClickCountInteractor<T> {
    Subscription statClickCount(RequestCallBack<T> callBack, String code);
}
