/*
 * Looks up account data using a caller-built RequestBody and delivers an AccountListMobileEntity
 * or an error to a RequestCallBack. The request comes from RetrofitManager for the API_TYPE key
 * and passes through TransformUtils.defaultSchedulers. It is subscribed before returning, so the
 * caller holds the Subscription to cancel it. The outcome is chosen by isSuccess(). Failed replies
 * report the first TenantError's message and code, or a generic request_failed string when none
 * are listed.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.AccountListMobileEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.AccountInfoMobileInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class AccountInfoMobileInteractorImpl implements AccountInfoMobileInteractor<AccountListMobileEntity> {

    /**
     * Passed to RetrofitManager.getInstance to pick the client used for this call.
     */
    private final String API_TYPE = "getAccountInfoWithMobile";

    @Inject
    public AccountInfoMobileInteractorImpl() {

    }

    @Override
    public Subscription getAccountInfoMobile(final RequestCallBack<AccountListMobileEntity> callBack, RequestBody requestBody) {
        return RetrofitManager.getInstance(API_TYPE).getAccountInfoWithMobile(requestBody)
                .compose(TransformUtils.<AccountListMobileEntity>defaultSchedulers())
                .subscribe(new Observer<AccountListMobileEntity>() {
                    // Completion needs no handling, because the single reply has already been
                    // dispatched in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures raised before any reply, such as network errors, produce a
                        // message-only error whose text can be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(AccountListMobileEntity response) {
                        // Success is read from the parsed body's own flag, not from a code string.
                        if (response.isSuccess()) {
                            callBack.success(response);
                        } else {
                            ArrayList<TenantError> errs = response.getErrors();
                            // Checks for null before size so that a reply without an errors list
                            // falls to the generic message instead of throwing.
                            if (errs != null && errs.size() > 0) {
                                // Only index 0 is used; any later errors in the list are not
                                // reported.
                                callBack.onError(errs.get(0).getMessage(), errs.get(0).getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
