/*
 * Sends a translation request body through RetrofitManager and hands the parsed TranslationEntity
 * to the caller's RequestCallBack. The Observable is composed with
 * TransformUtils.defaultSchedulers() and subscribed with an Observer that sorts the reply into
 * success, the first server error, or a generic failure text.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.TranslationEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.TranslationInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;
import rx.Observer;
import rx.Subscription;

/**
 * 翻译
 */
public class TranslationInteractorImpl implements TranslationInteractor<TranslationEntity> {

    /**
     * Key passed to RetrofitManager.getInstance for translation requests.
     */
    private final String API_TYPE = "translation";

    @Inject
    public TranslationInteractorImpl() {

    }

    /**
     * The body is passed on unchanged; the caller may unsubscribe the returned Subscription to
     * stop the callback.
     */
    @Override
    public Subscription translation(final RequestCallBack<TranslationEntity> callBack, RequestBody body) {
        return RetrofitManager.getInstance(API_TYPE).translation(body)
                .compose(TransformUtils.<TranslationEntity>defaultSchedulers())
                .subscribe(new Observer<TranslationEntity>() {
                    // Completion is ignored; only onNext or onError notify the callback.
                    @Override
                    public void onCompleted() {

                    }

                    // Failures before a reply forward only getMessage(), which can be null.
                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(TranslationEntity response) {
                        if (response.isSuccess()) {
                            callBack.success(response);
                        } else {
                            // If the reply is not a success, only the first TenantError is
                            // reported; a null or empty list falls back to the request_failed
                            // string.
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
