/*
 * Declares a save request taking an okhttp RequestBody and a delete request taking a plain String,
 * both sharing callback type T.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface FavoriteInteractor<T>{
    Subscription saveFavorite(RequestCallBack<T> requestCallBack, RequestBody requestBody);

    Subscription deleteFavorite(RequestCallBack<T> requestCallBack, String requestBody);
}
