/*
 * Declares a call taking an OkHttp RequestBody; the returned Subscription can be unsubscribed to
 * stop callback delivery.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface UpdateLecturePhotoUrlInteractor<T> {
    Subscription updateLecturePhotoUrl(RequestCallBack<T> callBack, RequestBody body);
}
