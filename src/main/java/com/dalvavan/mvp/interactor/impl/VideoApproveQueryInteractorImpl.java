/*
 * Asks the server for the video review result and reports the reply through a RequestCallBack. The
 * call sends no request data, and its observable gets the shared scheduler transform. The Observer
 * sends a successful entity to success, a failed one to its first server error or the
 * request_failed string, and a stream error to onError with the exception message.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.VideoApproveQueryEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.VideoApproveQueryInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 查询视频审核结果
 */
public class VideoApproveQueryInteractorImpl implements VideoApproveQueryInteractor<VideoApproveQueryEntity> {

    private final String API_TYPE = "videoApproveQuery";

    @Inject
    public VideoApproveQueryInteractorImpl() {

    }

    @Override
    public Subscription videoApproveQuery(final RequestCallBack<VideoApproveQueryEntity> callBack) {
        // No arguments are sent, and the returned Subscription lets the caller cancel the query.
        return RetrofitManager.getInstance(API_TYPE).videoApproveQuery()
                .compose(TransformUtils.<VideoApproveQueryEntity>defaultSchedulers())
                .subscribe(new Observer<VideoApproveQueryEntity>() {
                    // Nothing is reported on completion.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(VideoApproveQueryEntity response) {
                        if (response.isSuccess()) {
                            callBack.success(response);
                        } else {
                            ArrayList<TenantError> errors = response.getErrors();
                            if (errors != null && errors.size() > 0) {
                                // Only the first error's message and code are passed on, and later
                                // entries are ignored.
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // Used when the reply failed but its error list is null or empty.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
