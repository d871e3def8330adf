/*
 * Declares a request taking two strings, pcode then ctype in that order, plus a T-typed callback.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface AreaInteractor<T>{
    Subscription getArea(RequestCallBack<T> requestCallBack, String pcode, String ctype);
}
