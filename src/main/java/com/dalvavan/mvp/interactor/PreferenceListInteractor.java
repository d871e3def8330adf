/*
 * Declares a call with no inputs that hands its T result to a RequestCallBack.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface PreferenceListInteractor<T> {
    Subscription getPreferenceList(RequestCallBack<T> callBack);
}
