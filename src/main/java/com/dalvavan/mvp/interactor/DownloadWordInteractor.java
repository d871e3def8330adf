/*
 * Declares a request keyed by one fileId string, with a callback typed by T.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface DownloadWordInteractor<T>{
    Subscription downloadWord(RequestCallBack<T> requestCallBack, String fileId);
}
