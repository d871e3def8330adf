/*
 * Requests message info with a caller-built request body through RetrofitManager and hands the
 * result to a RequestCallBack. getSystemMessage applies the TransformUtils transformer and
 * subscribes an observer that reports success, the first server error with its code, or a
 * localized fallback text.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.SystemMessageEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.SystemMessageInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * SystemMessageInteractorImpl
 * 系统消息
 */
public class SystemMessageInteractorImpl implements SystemMessageInteractor<SystemMessageEntity> {

    /**
     * Key given to RetrofitManager.getInstance for the getMessageInfo request.
     */
    private final String API_TYPE = "getMessageInfo";

    @Inject
    public SystemMessageInteractorImpl() {

    }

    /**
     * Subscribing starts the request; keep the returned Subscription to stop callbacks later.
     */
    @Override
    public Subscription getSystemMessage(final RequestCallBack<SystemMessageEntity> callback, RequestBody requestBody) {
        return RetrofitManager.getInstance(API_TYPE)
                .getMessageInfo(requestBody)
                .compose(TransformUtils.<SystemMessageEntity>defaultSchedulers())
                .subscribe(new Observer<SystemMessageEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Stream errors carry no server code, so only the throwable's message is
                        // forwarded.
                        callback.onError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(SystemMessageEntity systemMessageEntity) {
                        if (systemMessageEntity.isSuccess()) {
                            callback.success(systemMessageEntity);
                        } else {
                            // For a failed entity the first TenantError supplies message and code;
                            // the rest of the list is ignored.
                            ArrayList<TenantError> errors = systemMessageEntity.getErrors();
                            if (null != errors && errors.size() > 0) {
                                callback.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // A null or empty error list on a failed entity yields the
                                // localized request_failed text.
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
