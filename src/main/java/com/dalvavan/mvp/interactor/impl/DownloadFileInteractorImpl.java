/*
 * Fetches a downloadable file record for a plan id, file id and file type, and reports it through
 * a RequestCallBack. The request comes from the manager keyed "downloadFile" and runs through the
 * shared scheduler transformer. Each response is sorted into success or error by its isSuccess
 * flag. Unlike the message-based interactors, failures here carry a server error code taken from
 * the response's error list.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.DownloadFileEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.DownloadFileInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class DownloadFileInteractorImpl implements DownloadFileInteractor<DownloadFileEntity> {

    private final String API_TYPE = "downloadFile";

    @Inject
    public DownloadFileInteractorImpl() {
    }

    @Override
    public Subscription getDownloadFile(RequestCallBack<DownloadFileEntity> callBack, String planId, String fileId, int fileType) {
        return RetrofitManager.getInstance(API_TYPE)
                .downloadFile(planId, fileId, fileType)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<DownloadFileEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream failure reports only the throwable's message, which may be
                        // null, and never an error code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(DownloadFileEntity data) {
                        if (data.isSuccess()) {
                            callBack.success(data);
                        } else {
                            // Only the first TenantError is reported, with both its message and
                            // code: for errors [A, B] the callback gets A's message and code, and
                            // B is dropped. A null or empty list falls back to request_failed with
                            // no code.
                            ArrayList<TenantError> errList = data.getErrors();
                            if (errList != null && errList.size() > 0) {
                                TenantError error = errList.get(0);
                                callBack.onError(error.getMessage(), error.getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
