/*
 * Asks whether the account with the given uid has confirmed the terms and hands the typed
 * CheckAccountConfirmEntity to the callback. The request comes from
 * RetrofitManager.getInstance(API_TYPE) and runs through TransformUtils' default schedulers, and
 * the Subscription is returned for cancelling. The reply is judged only by the success flag it
 * inherits from BaseErrorEntity. Its confirmation data is passed on for the caller to read.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.CheckAccountConfirmEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.CheckAccountConfirmInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 查询账号是否已确认隐私条款
 */
public class CheckAccountConfirmInteractorImpl implements CheckAccountConfirmInteractor<CheckAccountConfirmEntity> {

    private final String API_TYPE = "checkAccountConfirm";

    @Inject
    public CheckAccountConfirmInteractorImpl() {

    }

    @Override
    public Subscription checkAccountConfirm(final RequestCallBack<CheckAccountConfirmEntity> callBack, String uid) {
        return RetrofitManager.getInstance(API_TYPE).checkAccountConfirm(uid)
                .compose(TransformUtils.<CheckAccountConfirmEntity>defaultSchedulers())
                .subscribe(new Observer<CheckAccountConfirmEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream failure lands here, and its message text may be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(CheckAccountConfirmEntity response) {
                        // A reply with success false counts as a failure even when its body is
                        // well formed; the entity is then not passed on at all, only an error
                        // message.
                        if (response.isSuccess()) {
                            callBack.success(response);
                        } else {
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
