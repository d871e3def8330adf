/*
 * Declares an upload request whose parts arrive as a Map from String keys to okhttp RequestBody
 * values.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import java.util.Map;

import okhttp3.RequestBody;

import rx.Subscription;

public interface FileUploadInteractor<T>{
    Subscription fileUpload(RequestCallBack<T> requestCallBack, Map<String, RequestBody> requestBody);
}
