/*
 * Posts the given RequestBody to fetch the pending list and delivers a StarReportEntity to a
 * RequestCallBack. The stream goes through TransformUtils.defaultSchedulers and then an Observer.
 * Success is read from isSuccess. Unlike the TenantError-based interactors, failures carry the
 * response's own message, falling back to the localized request_failed string.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.StarReportEntity;
import com.dalvavan.mvp.interactor.PendingListInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class PendingListInteractorImpl implements PendingListInteractor<StarReportEntity> {
    /**
     * Passed only to RetrofitManager.getInstance.
     */
    private final String API_TYPE = "pendingList";

    @Inject
    public PendingListInteractorImpl() {

    }

    @Override
    public Subscription getPendingList(final RequestCallBack<StarReportEntity> callback, RequestBody requestBody) {
        return RetrofitManager.getInstance(API_TYPE)
                .pendingList(requestBody)
                .compose(TransformUtils.<StarReportEntity>defaultSchedulers())
                .subscribe(new Observer<StarReportEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Forwards the exception message, which may be null.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(StarReportEntity data) {
                        if (data.isSuccess()) {
                            callback.success(data);
                        } else {
                            String message = data.getMessage();
                            // isEmpty treats null and "" the same, so a blank message uses the
                            // fallback string.
                            if (!TextUtils.isEmpty(message)) {
                                callback.onError(message);
                            } else {
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
