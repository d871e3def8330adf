/*
 * Declares one asynchronous request whose typed reply reaches the given callback and which returns
 * a Subscription the caller can cancel.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface VideoApproveQueryInteractor<T> {
    /**
     * video approve query interactor
     */
    Subscription videoApproveQuery(RequestCallBack<T> callBack);
}
