/*
 * Declares a request taking one cType string and a callback typed by T.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface GetFavoriteInteractor<T>{
    Subscription getFavorite(RequestCallBack<T> requestCallBack, String cType);
}
