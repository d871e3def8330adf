/*
 * Sends the requests that pin and unpin an item in the personal area. Each outcome goes to a
 * RequestCallBack typed on BaseErrorEntity. Both methods follow the same steps: they obtain the
 * service with the shared API_TYPE key, apply the default schedulers, and subscribe. They differ
 * only in which endpoint they call. Unlike the list-based interactors, failures here are reported
 * through the entity's single message, and no error code is passed on.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.PersonTopInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class PersonTopInteractorImpl implements PersonTopInteractor<BaseErrorEntity> {
    /**
     * Both personTop and cancelPersonTop use this key, so they get their service through the same
     * getInstance argument.
     */
    private final String API_TYPE = "personalTop";

    /**
     * Dagger can create the class through this empty constructor, because it has no dependencies.
     */
    @Inject
    public PersonTopInteractorImpl() {
    }

    @Override
    public Subscription personTop(RequestCallBack<BaseErrorEntity> callBack, RequestBody body) {
        return RetrofitManager.getInstance(API_TYPE).personalTop(body)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    // Completion is ignored, because the outcome has already been reported in
                    // onNext.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream failures come here. The message may be null and is passed on
                        // without a check.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity entity) {
                        // A response that was delivered can still carry a failure flag. Only a
                        // true isSuccess reaches success.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            String msg = entity.getMessage();
                            // TextUtils.isEmpty treats both null and "" as empty, so a blank
                            // server message falls through to the generic text.
                            if (!TextUtils.isEmpty(msg)) {
                                callBack.onError(msg);
                            } else {
                                // If the server gives no usable message, a localized
                                // request-failed string from the resources is shown instead.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }

    /**
     * Works like personTop but calls cancelPersonalTop, sending the body unchanged.
     */
    @Override
    public Subscription cancelPersonTop(RequestCallBack<BaseErrorEntity> callBack, RequestBody body) {
        return RetrofitManager.getInstance(API_TYPE).cancelPersonalTop(body)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    // No action is needed on completion in this method either.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The callback gets the exception message here, which may be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity entity) {
                        // The success flag decides the branch, just as it does in personTop.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            String msg = entity.getMessage();
                            // Null and empty messages are both rejected here, so the callback
                            // always gets a non-empty text.
                            if (!TextUtils.isEmpty(msg)) {
                                callBack.onError(msg);
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
