/*
 * Performs a code-based third-party login by sending a request body through RetrofitManager and
 * reporting the resulting AccountInfoEntity to a RequestCallBack. The observer delivers a
 * successful entity, the first server error with its code, or a localized fallback message.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.AccountInfoEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.ThirdLoginInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * 第三方登录
 */
public class ThirdLoginInteractorImpl implements ThirdLoginInteractor<AccountInfoEntity> {

    /**
     * Key given to RetrofitManager.getInstance for the thirdCodeLogin request.
     */
    private final String API_TYPE = "thirdCodeLogin";

    @Inject
    public ThirdLoginInteractorImpl() {

    }

    /**
     * Subscribing starts the login request; the caller keeps the Subscription to cancel delivery.
     */
    @Override
    public Subscription thirdLogin(final RequestCallBack<AccountInfoEntity> callback, RequestBody requestBody) {
        return RetrofitManager.getInstance(API_TYPE)
                .thirdCodeLogin(requestBody)
                .compose(TransformUtils.<AccountInfoEntity>defaultSchedulers())
                .subscribe(new Observer<AccountInfoEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Stream failures forward only the throwable's message, with no code.
                        callback.onError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(AccountInfoEntity infoEntity) {
                        if (infoEntity.isSuccess()) {
                            callback.success(infoEntity);
                        } else {
                            // For a failed login only the first TenantError is reported, with
                            // message and code.
                            ArrayList<TenantError> errors = infoEntity.getErrors();
                            if (null != errors && errors.size() > 0) {
                                callback.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // Fallback when a failed entity carries no error entries.
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
