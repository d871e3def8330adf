/*
 * Declares two calls sharing one signature, each taking an OkHttp RequestBody, reporting T via
 * RequestCallBack, and returning its own Subscription.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface TrainCourseInteractor<T> {
    Subscription getTrainCourse(RequestCallBack<T> callBack, RequestBody body);

    Subscription getOpenCourse(RequestCallBack<T> callBack, RequestBody body);
}
