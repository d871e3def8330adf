/*
 * Declares a request that needs only a callback typed by T and returns a Subscription.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface CheckAccountRolesInteractor<T>{
    Subscription checkAccountRoles(RequestCallBack<T> requestCallBack);
}
