/*
 * Declares a call keyed by one code string that delivers T through a RequestCallBack.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface SynchronsizeInteractor<T> {
    Subscription synchronsize(RequestCallBack<T> callBack, String code);
}
