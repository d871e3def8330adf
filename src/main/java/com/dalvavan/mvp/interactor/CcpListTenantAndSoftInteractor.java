/*
 * Declares a request that needs only a T-typed callback and returns an rx Subscription.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface CcpListTenantAndSoftInteractor<T>{
    Subscription getCcpListTenantAndSoft(RequestCallBack<T> requestCallBack);
}
