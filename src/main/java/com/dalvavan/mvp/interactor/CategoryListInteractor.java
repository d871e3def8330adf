/*
 * Declares a request taking one cType string and a callback typed by T.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface CategoryListInteractor<T>{
    Subscription getCategoryList(RequestCallBack<T> requestCallBack, String cType);
}
