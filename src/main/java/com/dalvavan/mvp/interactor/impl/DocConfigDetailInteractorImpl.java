/*
 * Fetches a document configuration by code and tenantCode and delivers the typed
 * DocConfigDetailEntity to the callback. Both strings go to getDocConfigDetail on the
 * RetrofitManager instance for API_TYPE. The result runs through TransformUtils' default
 * schedulers, and the Subscription is returned so the caller can cancel. Failure is decided by the
 * inherited success flag and is then reported with the first error or the request_failed string.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.DocConfigDetailEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.DocConfigDetailInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 获取文档配置详情
 */
public class DocConfigDetailInteractorImpl implements DocConfigDetailInteractor<DocConfigDetailEntity> {

    private final String API_TYPE = "getDocConfigDetail";

    @Inject
    public DocConfigDetailInteractorImpl() {

    }

    @Override
    public Subscription getDocConfigDetail(final RequestCallBack<DocConfigDetailEntity> callBack, String code, String tenantCode) {
        // Neither code nor tenantCode is checked here, so null or empty values reach the service
        // unchanged.
        return RetrofitManager.getInstance(API_TYPE).getDocConfigDetail(code, tenantCode)
                .compose(TransformUtils.<DocConfigDetailEntity>defaultSchedulers())
                .subscribe(new Observer<DocConfigDetailEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(DocConfigDetailEntity response) {
                        if (response.isSuccess()) {
                            callBack.success(response);
                        } else {
                            ArrayList<TenantError> errors = response.getErrors();
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // Reached when success is false but the reply names no error, for
                                // example when errors is missing entirely.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
