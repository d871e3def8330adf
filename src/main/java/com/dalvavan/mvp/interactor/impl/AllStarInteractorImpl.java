/*
 * Loads star data from two endpoints, getAllStar and getUserStar. Each posts the caller's
 * RequestBody through the RetrofitManager instance keyed by the shared API_TYPE and runs under
 * TransformUtils.defaultSchedulers(). Both handle replies the same way. If isSuccess() is true the
 * entity goes to success. Otherwise the first TenantError is reported with its code, or the
 * request_failed text when there are no errors. Each call returns its own Subscription, so the two
 * requests can run at once and be cancelled separately.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.AllStarEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.AllStarInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class AllStarInteractorImpl implements AllStarInteractor<AllStarEntity> {

    @Inject
    public AllStarInteractorImpl() {
    }

    /**
     * Shared by both methods, so getUserStar uses the same RetrofitManager instance key as
     * getAllStar.
     */
    private final String API_TYPE = "allStar";

    @Override
    public Subscription getAllStar(final RequestCallBack<AllStarEntity> callBack, RequestBody requestBody) {
        return RetrofitManager.getInstance(API_TYPE)
                .getAllStar(requestBody)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<AllStarEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage() can be null and is passed on unchanged, with no
                        // error code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(AllStarEntity allStarEntity) {
                        if (allStarEntity.isSuccess()) {
                            callBack.success(allStarEntity);
                        } else {
                            ArrayList<TenantError> errors = allStarEntity.getErrors();
                            // Only errors.get(0) is reported. Any further errors in the list are
                            // dropped.
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // Covers a failed reply whose error list is null or empty, so the
                                // callback still receives text.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }

    @Override
    public Subscription getUserStar(final RequestCallBack<AllStarEntity> callBack, RequestBody requestBody) {
        return RetrofitManager.getInstance(API_TYPE)
                .getUserStar(requestBody)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<AllStarEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same transport-failure path as getAllStar: message only, possibly null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(AllStarEntity allStarEntity) {
                        if (allStarEntity.isSuccess()) {
                            callBack.success(allStarEntity);
                        } else {
                            ArrayList<TenantError> errors = allStarEntity.getErrors();
                            // The first server error wins, and its code is passed as the second
                            // argument.
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // Generic fallback when the failed reply lists no errors.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
