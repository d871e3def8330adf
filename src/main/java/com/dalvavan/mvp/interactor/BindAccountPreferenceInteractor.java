/*
 * Declares a request taking one headImageId string and a callback typed by T.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface BindAccountPreferenceInteractor<T>{
    Subscription bindAccountPreference(RequestCallBack<T> requestCallBack, String headImageId);
}
