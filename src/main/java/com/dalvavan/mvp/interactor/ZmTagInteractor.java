/*
 * Declares a request keyed by an integer patient id, with the typed reply delivered through the
 * listener.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface ZmTagInteractor<T> {
    /**
     * zm label interactor
     */
    Subscription getZmTag(RequestCallBack<T> listener, int patientId);
}
