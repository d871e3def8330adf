/*
 * Declares a call taking a content string and an isSave flag, reporting T via RequestCallBack.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface SaveLocalInteractor<T> {
    Subscription saveLocal(RequestCallBack<T> callBack, String content, boolean isSave);
}
