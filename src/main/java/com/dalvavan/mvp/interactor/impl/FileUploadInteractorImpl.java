/*
 * Uploads a map of named RequestBody parts through RetrofitManager and hands the parsed
 * FileUploadEntity to the caller's RequestCallBack. The request Observable gets
 * TransformUtils.defaultSchedulers() and is subscribed with an Observer that maps the reply to
 * success, the first server error, or a generic failure text.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.FileUploadEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.FileUploadInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;
import rx.Observer;
import rx.Subscription;

/**
 * 上传文件
 */
public class FileUploadInteractorImpl implements FileUploadInteractor<FileUploadEntity> {

    /**
     * Lookup key for RetrofitManager.getInstance, fixed for every upload made by this class.
     */
    private final String API_TYPE = "fileUpload";

    @Inject
    public FileUploadInteractorImpl() {

    }

    /**
     * The returned Subscription is the caller's; unsubscribing it stops any further callback
     * calls.
     */
    @Override
    public Subscription fileUpload(final RequestCallBack<FileUploadEntity> callBack, Map<String, RequestBody> requestBody) {
        return RetrofitManager.getInstance(API_TYPE).fileUpload(requestBody)
                .compose(TransformUtils.<FileUploadEntity>defaultSchedulers())
                .subscribe(new Observer<FileUploadEntity>() {
                    // Completion is ignored, so the callback is reached only through onNext or
                    // onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A thrown error reports only its message text, which may be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(FileUploadEntity response) {
                        if (response.isSuccess()) {
                            callBack.success(response);
                        } else {
                            // If the reply is not a success, only the first TenantError's message
                            // and code are used; a null or empty list gives the request_failed
                            // resource string.
                            ArrayList<TenantError> errors = response.getErrors();
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
