/*
 * Declares a call keyed by one code string that delivers T through a RequestCallBack.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface PersonInfoInteractor<T> {
    Subscription getPersonInfo(RequestCallBack<T> callBack, String code);
}
