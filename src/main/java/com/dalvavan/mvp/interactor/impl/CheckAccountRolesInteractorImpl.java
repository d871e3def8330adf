/*
 * Asks the server to check the current account's roles and translates the reply into
 * RequestCallBack calls. checkAccountRoles takes no request data; it chains the RetrofitManager
 * call with the TransformUtils default scheduler transformer and an Observer, and returns the
 * Subscription. A thrown error forwards its message. An unsuccessful response reports the first
 * TenantError message together with its code.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.CheckAccountRolesEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.CheckAccountRolesInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class CheckAccountRolesInteractorImpl implements CheckAccountRolesInteractor<CheckAccountRolesEntity> {

    /**
     * Key passed to RetrofitManager.getInstance for the role check.
     */
    private final String API_TYPE = "checkAccountRoles";

    @Inject
    public CheckAccountRolesInteractorImpl() {
    }

    @Override
    public Subscription checkAccountRoles(final RequestCallBack<CheckAccountRolesEntity> callBack) {

        return RetrofitManager.getInstance(API_TYPE)
                .checkAccountRoles()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<CheckAccountRolesEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(CheckAccountRolesEntity data) {
                        if (data.isSuccess()){
                            callBack.success(data);
                        }else {
                            // Failure handling uses the first error only. If the server returns
                            // errors [X], onError(X.message, X.code) fires; any later entries are
                            // ignored.
                            ArrayList<TenantError> errors = data.getErrors();
                            // A null or empty errors list falls back to the single-argument
                            // onError with the localized request_failed string, so no code reaches
                            // the callback.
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
