/*
 * Declares a request taking a fileId string, a path string and an int tag, in that order.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface DownloadFileInteractor<T>{
    Subscription getDownloadFile(RequestCallBack<T> requestCallBack, String fileId, String path, int tag);
}
