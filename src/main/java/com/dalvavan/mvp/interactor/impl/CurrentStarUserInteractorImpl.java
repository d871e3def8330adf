/*
 * Fetches the current star user's data as a PersonHomeEntity and reports it through a
 * RequestCallBack. getCurrentStarUser sends no parameters; the RetrofitManager call goes through
 * the TransformUtils default scheduler transformer into an Observer, and the Subscription is
 * returned for cancelling. A thrown error forwards its message. A response with isSuccess() false
 * reports the first TenantError's message and code.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.PersonHomeEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.CurrentStarUserInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class CurrentStarUserInteractorImpl implements CurrentStarUserInteractor<PersonHomeEntity> {

    /**
     * Key handed to RetrofitManager.getInstance for the star-user request.
     */
    private final String API_TYPE = "currentStarUser";

    @Inject
    public CurrentStarUserInteractorImpl() {
    }

    @Override
    public Subscription getCurrentStarUser(final RequestCallBack<PersonHomeEntity> callBack) {

        return RetrofitManager.getInstance(API_TYPE)
                .getCurrentStarUser()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<PersonHomeEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(PersonHomeEntity data) {
                        if (data.isSuccess()){
                            callBack.success(data);
                        }else {
                            // Only the first error is passed on. For example, errors [E1, E2]
                            // yield onError(E1.message, E1.code). A null or empty list produces
                            // just the localized request_failed text.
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
