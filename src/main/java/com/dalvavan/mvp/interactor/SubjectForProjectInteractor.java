/*
 * Declares a call that sends an OkHttp RequestBody and hands its T result to a RequestCallBack.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface SubjectForProjectInteractor<T> {
    Subscription getSubjectForProject(RequestCallBack<T> callBack, RequestBody body);
}
