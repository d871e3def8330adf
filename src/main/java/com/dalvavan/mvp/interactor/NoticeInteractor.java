/*
 * Declares a call that needs both a HashMap of parameters and an OkHttp RequestBody, reporting T
 * via RequestCallBack.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import java.util.HashMap;

import okhttp3.RequestBody;

import rx.Subscription;

public interface NoticeInteractor<T> {
    Subscription getNotice(RequestCallBack<T> callBack, HashMap<String, Object> map, RequestBody body);
}
