/*
 * Declares a request taking an int page and a T-typed callback.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface HistoryLiveListInteractor<T>{
    Subscription getHistoryLiveList(RequestCallBack<T> requestCallBack, int page);
}
