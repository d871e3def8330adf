/*
 * Declares a call keyed by a single code string that delivers T through a RequestCallBack.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface MsgMarkListInteractor<T> {
    Subscription getMsgMarkList(RequestCallBack<T> callBack, String code);
}
