/*
 * Sends a select-environment request through the RetrofitManager client chosen by this class's API
 * type and turns the server's reply into one call on the caller's RequestCallBack. The response
 * goes through the shared default scheduler transform before it is subscribed. A successful entity
 * is passed whole to success, and a failed one is reduced to a single onError call. The returned
 * Subscription is the caller's handle for stopping delivery.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.SelectEnvironmentEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.SelectEnvironmentInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class SelectEnvironmentInteractorImpl implements SelectEnvironmentInteractor<SelectEnvironmentEntity> {

    /**
     * Key passed to RetrofitManager.getInstance; it is set once in the constructor, so every
     * request from one instance uses the same key.
     */
    private final String API_TYPE;

    @Inject
    public SelectEnvironmentInteractorImpl(){
        API_TYPE = "selectEnvironment";
    }

    @Override
    public Subscription selectEnvironment(final RequestCallBack<SelectEnvironmentEntity> callBack,
                         RequestBody body) {
        return RetrofitManager.getInstance(API_TYPE)
                .selectEnvironment(body)
                .compose(TransformUtils.<SelectEnvironmentEntity>defaultSchedulers())
                .subscribe(new Observer<SelectEnvironmentEntity>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parsing failures arrive here, and the message may be null
                        // when the Throwable carries none.
                        callBack.onError(e.getMessage()); //handle errors
                    }

                    @Override
                    public void onNext(SelectEnvironmentEntity data) {
                        if (data.isSuccess()) {
                            callBack.success(data);
                        } else { //report the first error returned by the server
                            ArrayList<TenantError> errorsInfo = data.getErrors();
                            if (null != errorsInfo && errorsInfo.size() > 0) {
                                // Uses the two-argument onError so the server's error code travels
                                // with the text; for example, a list of two errors reports only
                                // entry 0's message and code.
                                callBack.onError(errorsInfo.get(0).getMessage(), errorsInfo.get(0).getCode());
                            } else {
                                // A null or empty errors list falls back to the localized generic
                                // failure text, with no code.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
