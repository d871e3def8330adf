/*
 * Fetches the application list by posting the caller's RequestBody through the RetrofitManager
 * instance keyed by API_TYPE and routes the reply to a RequestCallBack. The request runs under
 * TransformUtils.defaultSchedulers(), and the returned Subscription is the cancel handle. If
 * isSuccess() is true the whole entity goes to success. Otherwise the first server error and its
 * code are reported, or the generic request_failed text when no errors are listed.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.ApplicationListEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.ApplicationListInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class ApplicationListInteractorImpl implements ApplicationListInteractor<ApplicationListEntity> {

    @Inject
    public ApplicationListInteractorImpl() {
    }

    /**
     * Passed to RetrofitManager.getInstance when building the request.
     */
    private final String API_TYPE = "getApplicationList";

    @Override
    public Subscription getApplicationList(final RequestCallBack<ApplicationListEntity> callBack, RequestBody requestBody) {
        return RetrofitManager.getInstance(API_TYPE)
                .getApplicationList(requestBody)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<ApplicationListEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures end up here and carry no error code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ApplicationListEntity applicationListEntity) {
                        if (applicationListEntity.isSuccess()) {
                            callBack.success(applicationListEntity);
                        } else {
                            // getErrors() may return null, which the next check covers before
                            // indexing.
                            ArrayList<TenantError> errors = applicationListEntity.getErrors();
                            // The size check guards get(0). With one or more errors, only the
                            // first message and code reach the callback.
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
