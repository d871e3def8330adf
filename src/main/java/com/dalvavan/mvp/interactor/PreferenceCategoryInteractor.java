/*
 * Declares a call that takes a single id string and reports T through a RequestCallBack.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface PreferenceCategoryInteractor<T> {
    Subscription getPreferenceCategory(RequestCallBack<T> callBack, String id);
}
