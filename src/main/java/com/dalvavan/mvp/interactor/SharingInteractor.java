/*
 * Declares a call taking an OkHttp RequestBody; unsubscribing the returned Subscription stops
 * callback delivery.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface SharingInteractor<T> {
    Subscription fissionSharing(RequestCallBack<T> callBack, RequestBody body);
}
