/*
 * Declares a call keyed by a projectCode string that reports T through a RequestCallBack.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface SubjectListByEnrollInteractor<T> {
    Subscription getSubjectListByEnroll(RequestCallBack<T> callBack, String projectCode);
}
