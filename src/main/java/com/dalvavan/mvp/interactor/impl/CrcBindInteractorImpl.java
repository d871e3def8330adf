/*
 * Submits scan-to-bind enrollment parameters and reports the result through the callback. The
 * caller's HashMap is passed to bindSubjectProjectEnrollCrcBind on the RetrofitManager instance
 * for API_TYPE. The shared default schedulers are applied, and the returned Subscription lets the
 * caller stop listening. The reply's success flag decides between callBack.success and onError.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.CrcBindInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 扫码绑定报名
 */
public class CrcBindInteractorImpl implements CrcBindInteractor<BaseErrorEntity> {

    private final String API_TYPE = "bindSubjectProjectEnrollCrcBind";

    @Inject
    public CrcBindInteractorImpl() {

    }

    @Override
    public Subscription bindCrc(final RequestCallBack<BaseErrorEntity> callBack, HashMap<String, Object> params) {
        // Nothing in params is checked here; the map is forwarded whatever it holds, including
        // when it is empty.
        return RetrofitManager.getInstance(API_TYPE).bindSubjectProjectEnrollCrcBind(params)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity response) {
                        if (response.isSuccess()) {
                            callBack.success(response);
                        } else {
                            ArrayList<TenantError> errors = response.getErrors();
                            // The first error's message and code go out together; one error {code
                            // C, message M}, for example, becomes onError("M", "C").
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
