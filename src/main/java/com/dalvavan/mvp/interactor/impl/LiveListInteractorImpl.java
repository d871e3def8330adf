/*
 * Fetches the live list and reports the LiveListEntity through a RequestCallBack. The
 * argument-free getLiveList request comes from the RetrofitManager selected by API_TYPE and is
 * composed with TransformUtils.defaultSchedulers(). onNext passes successful replies on whole and
 * turns failures into the first TenantError's message and code, or the generic request_failed
 * text. onError forwards exception messages.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.LiveListEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.LiveListInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class LiveListInteractorImpl implements LiveListInteractor<LiveListEntity> {
    private final String API_TYPE;

    @Inject
    public LiveListInteractorImpl() {
        API_TYPE = "getLiveList";
    }

    @Override
    public Subscription getLiveList(final RequestCallBack<LiveListEntity> callback) {

        // The request is made when subscribe is called below, and the Subscription is returned to
        // the caller.
        Subscription s = RetrofitManager.getInstance(API_TYPE).getLiveList()
                .compose(TransformUtils.<LiveListEntity>defaultSchedulers())
                .subscribe(new Observer<LiveListEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(LiveListEntity liveListEntity) {

                        if (liveListEntity.isSuccess()) {
                            callback.success(liveListEntity);
                        } else {
                            ArrayList<TenantError> errors = liveListEntity.getErrors();
                            // Failed replies with a non-empty errors list report the first entry's
                            // message and code. A null or empty list uses the one-argument onError
                            // with the localized fallback.
                            if (errors != null && errors.size() > 0) {
                                callback.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }

                    }
                });


        // Returning the Subscription lets the caller cancel it before a late reply reaches the
        // callback.
        return s;
    }
}
