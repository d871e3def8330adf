/*
 * Declares a request taking two strings, unionId then tenantId in that order, plus a T-typed
 * callback.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface AccountInfoUnionIdInteractor<T>{
    Subscription getAccountInfoByUnionId(RequestCallBack<T> requestCallBack, String unionId, String tenantId);
}
