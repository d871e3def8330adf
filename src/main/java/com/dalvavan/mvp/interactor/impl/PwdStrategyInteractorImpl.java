/*
 * Fetches the password strategy for a tenant id and reports the outcome to a RequestCallBack.
 * getPwdStrategy asks RetrofitManager for the service, applies the default schedulers transformer
 * from TransformUtils and subscribes an anonymous observer. It returns the Subscription so the
 * caller can cancel the request. A transport failure goes to onError, and each emitted response
 * goes to either success or onError.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.PwdStrategyEntity;
import com.dalvavan.mvp.interactor.PwdStrategyInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 密码策略
 *
 */
public class PwdStrategyInteractorImpl implements PwdStrategyInteractor<PwdStrategyEntity> {
    /**
     * Key passed to RetrofitManager.getInstance on every request made by this class.
     */
    private final String API_TYPE = "doPwdStrategyGetByUserId";

    @Inject
    public PwdStrategyInteractorImpl() {

    }

    @Override
    public Subscription getPwdStrategy(final RequestCallBack<PwdStrategyEntity> callback, String tenantId) {
        return RetrofitManager.getInstance(API_TYPE)
                .getPwdStrategy(tenantId)
                .compose(TransformUtils.<PwdStrategyEntity>defaultSchedulers()).subscribe(new Observer<PwdStrategyEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures end here, and only the exception message
                        // is forwarded, without an error code.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(PwdStrategyEntity pwdStrategyEntity) {
                        // The entity's own isSuccess flag decides the outcome; no code string is
                        // compared.
                        if (pwdStrategyEntity.isSuccess()) {
                            callback.success(pwdStrategyEntity);
                        } else {
                            // On failure the first errors entry wins: its message and code go to
                            // the two-argument onError, so errors [{code C, message M}, ...]
                            // yields onError(M, C). A null or empty list falls back to the
                            // request_failed string resource.
                            if (pwdStrategyEntity.getErrors() != null && pwdStrategyEntity.getErrors().size() > 0) {
                                callback.onError(pwdStrategyEntity.getErrors().get(0).getMessage(),pwdStrategyEntity.getErrors().get(0).getCode());
                            } else {
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
