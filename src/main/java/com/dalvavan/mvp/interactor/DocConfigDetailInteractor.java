/*
 * Declares a request taking two strings, code then tenantCode in that order, plus a T-typed
 * callback.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface DocConfigDetailInteractor<T>{
    Subscription getDocConfigDetail(RequestCallBack<T> requestCallBack, String code, String tenantCode);
}
