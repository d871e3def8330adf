/*
 * Loads the top-level class list by posting a caller-built RequestBody and reports the outcome to
 * a RequestCallBack. getClassList passes the body unchanged to the RetrofitManager call, applies
 * the TransformUtils default scheduler transformer, and subscribes an Observer whose Subscription
 * is returned. Transport errors forward the exception message. Unsuccessful responses report the
 * first TenantError's message and code.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.ClassListEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.ClassListInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class ClassListInteractorImpl implements ClassListInteractor<ClassListEntity> {

    /**
     * Key passed to RetrofitManager.getInstance for this request.
     */
    private final String API_TYPE = "appManageGetTopModel";

    @Inject
    public ClassListInteractorImpl() {
    }

    @Override
    public Subscription getClassList(final RequestCallBack<ClassListEntity> callBack, RequestBody requestBody) {

        return RetrofitManager.getInstance(API_TYPE)
                .getClassList(requestBody)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<ClassListEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ClassListEntity data) {
                        if (data.isSuccess()){
                            callBack.success(data);
                        }else {
                            // Only errors.get(0) is surfaced, with its code. If the list is null
                            // or empty, the generic localized request_failed message is sent
                            // without a code.
                            ArrayList<TenantError> errors = data.getErrors();
                            if (errors != null && errors.size() > 0){
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            }else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }

                });
    }
}
