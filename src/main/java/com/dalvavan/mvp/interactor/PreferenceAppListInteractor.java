/*
 * Declares a no-input call whose returned Subscription can be unsubscribed to stop callback
 * delivery.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface PreferenceAppListInteractor<T> {
    Subscription getPreferenceAppList(RequestCallBack<T> callBack);
}
