/*
 * Sends a caller-supplied url to the testUrl endpoint through RetrofitManager and reports the
 * ZmResultEntity outcome to a RequestCallBack. The observer splits each response into success, the
 * first server error with its code, or a localized fallback message.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.ZmResultEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.TestUrlInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class TestUrlInteractorImpl implements TestUrlInteractor<ZmResultEntity> {

    /**
     * Key handed to RetrofitManager.getInstance for the testUrl call.
     */
    private final String API_TYPE = "testUrl";

    @Inject
    public TestUrlInteractorImpl() {

    }

    @Override
    public Subscription testUrl(final RequestCallBack<ZmResultEntity> rcb, String url) {

        return RetrofitManager.getInstance(API_TYPE)
                .testUrl(url)
                .compose(TransformUtils.<ZmResultEntity>defaultSchedulers())
                .subscribe(new Observer<ZmResultEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors raised by the stream forward only the throwable's message.
                        rcb.onError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(ZmResultEntity zmResultEntity) {
                        if (zmResultEntity.isSuccess()) {
                            rcb.success(zmResultEntity);
                        } else {
                            // Only the first TenantError of a failed response reaches rcb, with
                            // its message and code.
                            ArrayList<TenantError> errors = zmResultEntity.getErrors();
                            if (null != errors && errors.size() > 0) {
                                rcb.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // Used when a failed response has a null or empty error list.
                                rcb.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
