/*
 * Submits a caller-built RequestBody to create an account login and reports the parsed
 * LoginSuccessEntity or an error through a RequestCallBack. The call is made by the
 * RetrofitManager instance for API_TYPE and passes through TransformUtils.defaultSchedulers. It is
 * subscribed immediately, and the Subscription is returned for cancellation. The reply's
 * isSuccess() flag selects the path. A failed reply reports its first TenantError's message and
 * code, or request_failed if none exist.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.actionEntity.LoginSuccessEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.AccountLoginCreateInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class AccountLoginCreateInteractorImpl implements AccountLoginCreateInteractor<LoginSuccessEntity> {

    /**
     * Key given to RetrofitManager.getInstance to choose the client for this call.
     */
    private final String API_TYPE = "accountLoginCreate";

    @Inject
    public AccountLoginCreateInteractorImpl() {

    }

    @Override
    public Subscription accountLoginCreate(final RequestCallBack<LoginSuccessEntity> callBack, RequestBody requestBody) {
        return RetrofitManager.getInstance(API_TYPE).accountLoginCreate(requestBody)
                .compose(TransformUtils.<LoginSuccessEntity>defaultSchedulers())
                .subscribe(new Observer<LoginSuccessEntity>() {
                    // No completion work is needed, since each outcome is already reported by
                    // onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or conversion failures give only a message, which may be null,
                        // and never a server code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(LoginSuccessEntity response) {
                        // The parsed body's flag alone marks the login as created; the code field
                        // is not checked.
                        if (response.isSuccess()) {
                            callBack.success(response);
                        } else {
                            ArrayList<TenantError> errs = response.getErrors();
                            // Both null and empty error lists lead to the generic request_failed
                            // text.
                            if (errs != null && errs.size() > 0) {
                                // Only the first TenantError is surfaced, with its code, so the
                                // caller can tell failure kinds apart.
                                callBack.onError(errs.get(0).getMessage(), errs.get(0).getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
