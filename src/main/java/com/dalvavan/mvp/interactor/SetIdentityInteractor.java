/*
 * Declares a call taking a single name string that delivers T through a RequestCallBack.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface SetIdentityInteractor<T> {
    Subscription setIdentity(RequestCallBack<T> callBack, String name);
}
