/*
 * Sends a project-list request with the caller's RequestBody through the network client picked by
 * "zmProjectList" and turns the reply into one callback on the supplied RequestCallBack. The
 * stream runs under TransformUtils.defaultSchedulers, and the returned Subscription lets the
 * caller cancel it. A reply whose isSuccess is true goes to success. Any other reply goes to
 * onError with the first server error, or with the request_failed string resource. Transport
 * failures reach onError with only the exception message.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.ZmProjectListEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.ZmProjectListInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class ZmProjectListInteractorImpl implements ZmProjectListInteractor<ZmProjectListEntity> {
    /**
     * Key passed to RetrofitManager.getInstance to choose the client for this request.
     */
    private final String API_TYPE = "zmProjectList";

    @Inject
    public ZmProjectListInteractorImpl() {
    }

    @Override
    public Subscription getZmProjectList(final RequestCallBack<ZmProjectListEntity> requestCallBack, RequestBody body) {
        return RetrofitManager
                .getInstance(API_TYPE)
                .zmProjectList(body)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<ZmProjectListEntity>() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        // A throwable built without a message gives null here, and that null is
                        // passed on unchanged.
                        requestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ZmProjectListEntity entity) {
                        if (entity.isSuccess()) {
                            requestCallBack.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            // Only the first entry is reported: with two errors, just
                            // errors.get(0) supplies the message and code. A null or empty list
                            // falls back to the generic failure text.
                            if (null != errors && errors.size() > 0) {
                                requestCallBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                requestCallBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
