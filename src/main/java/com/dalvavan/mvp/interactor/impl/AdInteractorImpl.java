/*
 * Requests an ad using a caller-filled map of parameters and reports an AdEntity or an error
 * through a RequestCallBack. The map goes as is to the RetrofitManager client chosen by API_TYPE.
 * The stream passes through TransformUtils.defaultSchedulers and is subscribed before returning.
 * isSuccess() decides the outcome. Failures use the first TenantError's message and code, falling
 * back to the request_failed string.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.AdEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.AdInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class AdInteractorImpl implements AdInteractor<AdEntity> {

    /**
     * Key used by RetrofitManager.getInstance to pick the client.
     */
    private final String API_TYPE = "getAdByCode";

    @Inject
    public AdInteractorImpl() {

    }

    @Override
    public Subscription getAd(final RequestCallBack<AdEntity> callBack, HashMap<String, Object> map) {
        return RetrofitManager.getInstance(API_TYPE).getAdByCode(map)
                .compose(TransformUtils.<AdEntity>defaultSchedulers())
                .subscribe(new Observer<AdEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Thrown failures reach the caller as message-only errors.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(AdEntity response) {
                        // Success is taken from the reply body's flag.
                        if (response.isSuccess()) {
                            callBack.success(response);
                        } else {
                            ArrayList<TenantError> errs = response.getErrors();
                            // Falls back to the generic text when the errors list is null or has
                            // size 0.
                            if (errs != null && errs.size() > 0) {
                                // Reports only the first error, with its code.
                                callBack.onError(errs.get(0).getMessage(), errs.get(0).getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
