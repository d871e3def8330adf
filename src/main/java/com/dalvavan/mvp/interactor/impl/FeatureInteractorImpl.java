/*
 * Issues three related requests: feature, cancel a feature, and remove a feature. Each takes a
 * caller-built RequestBody and sends it through the manager obtained for the "feature" key. Every
 * method applies the shared scheduler transformer and subscribes an observer with the same rules.
 * When isSuccess is true, success receives the BaseErrorEntity; when it is false, onError gets the
 * entity's message, or request_failed if that message is null or empty. A stream error reports the
 * throwable's message. The methods keep no state between calls, so they may be invoked in any
 * order, and each returns its own Subscription.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.FeatureInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class FeatureInteractorImpl implements FeatureInteractor<BaseErrorEntity> {

    /**
     * One key serves all three requests; only the called method differs: featured, cancelFeatured
     * or removeFeatured.
     */
    private final String API_TYPE = "feature";

    @Inject
    public FeatureInteractorImpl() {
    }

    @Override
    public Subscription feature(RequestCallBack<BaseErrorEntity> callBack, RequestBody requestBody) {
        return RetrofitManager.getInstance(API_TYPE)
                .featured(requestBody)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage may return null, and it reaches the callback unchanged.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity baseErrorEntity) {
                        if (baseErrorEntity.isSuccess()) {
                            callBack.success(baseErrorEntity);
                        } else {
                            // Message-based failure: a response with isSuccess false and message
                            // "" is reported as request_failed, while a non-empty message is
                            // passed through verbatim. No error code is forwarded.
                            String msg = baseErrorEntity.getMessage();
                            if (!TextUtils.isEmpty(msg)) {
                                callBack.onError(msg);
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }

    @Override
    public Subscription featureCancel(RequestCallBack<BaseErrorEntity> callBack, RequestBody requestBody) {
        return RetrofitManager.getInstance(API_TYPE)
                .cancelFeatured(requestBody)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity baseErrorEntity) {
                        if (baseErrorEntity.isSuccess()) {
                            callBack.success(baseErrorEntity);
                        } else {
                            // Same message-or-fallback rule as in feature, so a cancel failure
                            // looks the same to the caller.
                            String msg = baseErrorEntity.getMessage();
                            if (!TextUtils.isEmpty(msg)) {
                                callBack.onError(msg);
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }

    @Override
    public Subscription featureRemove(RequestCallBack<BaseErrorEntity> callBack, RequestBody requestBody) {
        return RetrofitManager.getInstance(API_TYPE)
                .removeFeatured(requestBody)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity baseErrorEntity) {
                        if (baseErrorEntity.isSuccess()) {
                            callBack.success(baseErrorEntity);
                        } else {
                            // Remove failures also send only text: the response message when it is
                            // non-empty, otherwise request_failed.
                            String msg = baseErrorEntity.getMessage();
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
