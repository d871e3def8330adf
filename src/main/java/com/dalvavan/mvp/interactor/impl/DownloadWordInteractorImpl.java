/*
 * Requests a Word document entry by file id from the manager keyed "downloadWord" and delivers the
 * result to a RequestCallBack. Responses pass through the shared scheduler transformer, and
 * isSuccess decides between success and error. On failure the code forwards the server's error
 * code from the response's error list through the two-argument onError, rather than sending a
 * plain message.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.DownloadWordEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.DownloadWordInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class DownloadWordInteractorImpl implements DownloadWordInteractor<DownloadWordEntity> {

    private final String API_TYPE = "downloadWord";

    @Inject
    public DownloadWordInteractorImpl() {
    }

    @Override
    public Subscription downloadWord(RequestCallBack<DownloadWordEntity> callBack, String fileId) {
        return RetrofitManager.getInstance(API_TYPE)
                .downloadWord(fileId)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<DownloadWordEntity>() {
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
                    public void onNext(DownloadWordEntity data) {
                        if (data.isSuccess()) {
                            callBack.success(data);
                        } else {
                            // The first error wins: its message and code are forwarded, and later
                            // entries are ignored. When no errors are listed, the localized
                            // request_failed text is sent instead.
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
