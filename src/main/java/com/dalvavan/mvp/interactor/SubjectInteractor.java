/*
 * Declares a call with no inputs that delivers its T result through a RequestCallBack.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface SubjectInteractor<T> {
    Subscription getSubject(RequestCallBack<T> callBack);
}
