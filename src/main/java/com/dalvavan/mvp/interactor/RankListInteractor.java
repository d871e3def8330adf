/*
 * Declares a call taking an OkHttp RequestBody; unsubscribing the returned Subscription stops
 * further callback delivery.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface RankListInteractor<T> {
    Subscription getRankList(RequestCallBack<T> callBack, RequestBody body);
}
