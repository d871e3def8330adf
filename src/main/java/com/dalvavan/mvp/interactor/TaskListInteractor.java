/*
 * Declares a call that takes a HashMap of parameters plus a separate token string, reporting T via
 * RequestCallBack.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import java.util.HashMap;

import rx.Subscription;

public interface TaskListInteractor<T> {
    Subscription getTaskList(RequestCallBack<T> callBack, HashMap<String, Object> map, String token);
}
