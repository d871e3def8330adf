/*
 * Declares a call that takes a HashMap of named parameters and delivers T to a RequestCallBack.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import java.util.HashMap;

import rx.Subscription;

public interface SearchLiveListInteractor<T> {
    Subscription searchLiveList(RequestCallBack<T> callBack, HashMap<String, Object> map);
}
