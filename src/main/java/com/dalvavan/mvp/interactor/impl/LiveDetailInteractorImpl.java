/*
 * Loads the details of one live entry by id and reports the LiveDetailEntity through a
 * RequestCallBack. The id is passed to getLiveDetail on the RetrofitManager chosen by API_TYPE,
 * and the result is composed with TransformUtils.defaultSchedulers(). Unsuccessful replies report
 * the first TenantError's message and code, falling back to the request_failed text when that list
 * is empty or null. Transport failures report the exception message.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.LiveDetailEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.LiveDetailInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class LiveDetailInteractorImpl implements LiveDetailInteractor<LiveDetailEntity> {
    /**
     * Key handed to RetrofitManager.getInstance; it is fixed at construction.
     */
    private final String API_TYPE;

    @Inject
    public LiveDetailInteractorImpl() {
        API_TYPE = "getLiveDetail";
    }

    @Override
    public Subscription getLiveDetail(final RequestCallBack<LiveDetailEntity> callback, String id) {

        // The id is forwarded without validation; any check on it is left to the request layer and
        // the server.
        Subscription s = RetrofitManager.getInstance(API_TYPE).getLiveDetail(id)
                .compose(TransformUtils.<LiveDetailEntity>defaultSchedulers())
                .subscribe(new Observer<LiveDetailEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(LiveDetailEntity liveDetailEntity) {

                        if (liveDetailEntity.isSuccess()) {
                            callback.success(liveDetailEntity);
                        } else {
                            ArrayList<TenantError> errors = liveDetailEntity.getErrors();
                            // Only errors.get(0) is used, so additional server errors are not
                            // reported to the caller.
                            if (errors != null && errors.size() > 0) {
                                callback.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }

                    }
                });


        return s;
    }
}
