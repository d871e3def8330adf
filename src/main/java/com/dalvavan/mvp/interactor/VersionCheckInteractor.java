/*
 * Declares two calls reporting T through a RequestCallBack: the first takes an OkHttp RequestBody,
 * the second a plain string t.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface VersionCheckInteractor<T> {
    Subscription getProductVersionCheck(RequestCallBack<T> callBack, RequestBody body);

    Subscription getTestVersionCheck(RequestCallBack<T> callBack, String t);
}
