/*
 * Sends a confirmation built from a content string and a code string through RetrofitManager and
 * passes the reply to the caller's RequestCallBack. The Observable gets
 * TransformUtils.defaultSchedulers() and is subscribed with an Observer that sorts the reply into
 * success, the first server error, or a generic failure message.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.SaveAccountConfirmInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 确认隐私条款
 */
public class SaveAccountConfirmInteractorImpl implements SaveAccountConfirmInteractor<BaseErrorEntity> {

    /**
     * Key used to look up the RetrofitManager instance for the confirmation request.
     */
    private final String API_TYPE = "saveAccountConfirm";

    @Inject
    public SaveAccountConfirmInteractorImpl() {

    }

    /**
     * content and code are forwarded in that order; the caller can unsubscribe the returned
     * Subscription to stop the callback.
     */
    @Override
    public Subscription saveAccountConfirm(final RequestCallBack<BaseErrorEntity> callBack, String content, String code) {
        return RetrofitManager.getInstance(API_TYPE).saveAccountConfirm(content, code)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    // No action on completion; only onNext or onError notify the callback.
                    @Override
                    public void onCompleted() {

                    }

                    // Errors raised before a reply pass only their message, which may be null.
                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity response) {
                        if (response.isSuccess()) {
                            callBack.success(response);
                        } else {
                            // A failed reply reports just its first TenantError; with a null or
                            // empty list the callback gets the request_failed resource string.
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
