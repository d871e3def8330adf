/*
 * Declares a call taking two strings, content and code, that reports T through a RequestCallBack.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface SaveAccountConfirmInteractor<T> {
    Subscription saveAccountConfirm(RequestCallBack<T> callBack, String content, String code);
}
