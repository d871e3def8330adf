/*
 * Runs two version checks and reports each reply through a RequestCallBack. getProductVersionCheck
 * sends a RequestBody, and getTestVersionCheck sends the string t. Both put the Retrofit
 * observable through the shared scheduler transform and handle the reply the same way. A
 * successful entity goes to success, a failed one to its first server error or the request_failed
 * string, and a stream error to onError with the exception message. Each call returns its own
 * Subscription, so two checks in flight are cancelled separately.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.VersionCheckEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.VersionCheckInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;
import rx.Observer;
import rx.Subscription;

/**
 * 检查新版本
 */
public class VersionCheckInteractorImpl implements VersionCheckInteractor<VersionCheckEntity> {

    /**
     * Both methods pass this same key to RetrofitManager.getInstance.
     */
    private final String API_TYPE = "versionCheck";

    @Inject
    public VersionCheckInteractorImpl() {

    }

    /**
     * Product check, which sends the caller's body as given.
     */
    @Override
    public Subscription getProductVersionCheck(final RequestCallBack<VersionCheckEntity> callBack, RequestBody body) {
        return RetrofitManager.getInstance(API_TYPE).getProductVersionCheck(body)
                .compose(TransformUtils.<VersionCheckEntity>defaultSchedulers())
                .subscribe(new Observer<VersionCheckEntity>() {
                    // Empty, because onNext and onError already report every outcome.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(VersionCheckEntity response) {
                        if (response.isSuccess()) {
                            callBack.success(response);
                        } else {
                            ArrayList<TenantError> errors = response.getErrors();
                            if (errors != null && errors.size() > 0) {
                                // Only the first error counts: a reply with two errors reports
                                // just the first one's message and code.
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // A failed reply with a null or empty error list still produces a
                                // message.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }

    /**
     * Test check, with the same reply handling as getProductVersionCheck, but the request carries
     * only the string t.
     */
    @Override
    public Subscription getTestVersionCheck(final RequestCallBack<VersionCheckEntity> callBack, String t) {
        return RetrofitManager.getInstance(API_TYPE).getTestVersionCheck(t)
                .compose(TransformUtils.<VersionCheckEntity>defaultSchedulers())
                .subscribe(new Observer<VersionCheckEntity>() {
                    // As in the product check, completion reports nothing.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(VersionCheckEntity response) {
                        if (response.isSuccess()) {
                            callBack.success(response);
                        } else {
                            ArrayList<TenantError> errors = response.getErrors();
                            if (errors != null && errors.size() > 0) {
                                // Only the first error is used here, as in the product check.
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // Fallback for a failed reply that carries no errors.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
