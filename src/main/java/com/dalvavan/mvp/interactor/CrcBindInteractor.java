/*
 * Declares a request whose parameters arrive as a HashMap from String keys to Object values.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import java.util.HashMap;

import rx.Subscription;

public interface CrcBindInteractor<T> {
    Subscription bindCrc(RequestCallBack<T> requestCallBack, HashMap<String, Object> params);
}
