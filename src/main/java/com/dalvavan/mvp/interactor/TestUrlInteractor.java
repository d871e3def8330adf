/*
 * Declares a call taking a single url string that delivers T through a RequestCallBack.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface TestUrlInteractor<T> {
    Subscription testUrl(RequestCallBack<T> callBack, String url);

}
