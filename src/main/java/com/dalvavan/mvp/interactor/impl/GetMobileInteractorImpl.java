/*
 * Posts the given request body to the mobile lookup call and reports the result through a
 * RequestCallBack. The request gets the default schedulers and is subscribed at once, and the
 * returned Subscription lets the caller cancel it. A failed response reports the first
 * TenantError's message and code, or a generic resource string when no errors are present.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.GetMobileEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.GetMobileInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class GetMobileInteractorImpl implements GetMobileInteractor<GetMobileEntity>{

    @Inject
    public GetMobileInteractorImpl() {
    }
    /**
     * Key that picks the RetrofitManager instance for this call.
     */
    private final String API_TYPE = "getMobile";

    @Override
    public Subscription getMobile(final RequestCallBack<GetMobileEntity> callback, RequestBody body) {
        // The body is passed through as is, so the caller builds its content and media type.
        return RetrofitManager.getInstance(API_TYPE).getMobile(body)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<GetMobileEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors forward only the exception text, which Throwable allows to
                        // be null, with no code.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(GetMobileEntity entity) {
                        // A delivered entity may still be a server-side failure, so isSuccess
                        // decides the branch.
                        if (entity.isSuccess()) {
                            callback.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            // Only the first error is reported; a null or empty list falls back to
                            // request_failed.
                            if (errors != null && errors.size() > 0){
                                callback.onError(errors.get(0).getMessage(),errors.get(0).getCode());
                            }else {
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
