/*
 * Sends a caller-built RequestBody to look up a list of accounts and reports an AccountListEntity
 * or an error through a RequestCallBack. The RetrofitManager client for API_TYPE creates the
 * observable. TransformUtils.defaultSchedulers is applied before subscribing. The returned
 * Subscription lets the caller stop a pending request. isSuccess() picks the branch. Failures
 * carry the first TenantError's message and code, with the request_failed resource as the
 * fallback.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.AccountListEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.AccountListInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class AccountListInteractorImpl implements AccountListInteractor<AccountListEntity> {

    /**
     * Selects the RetrofitManager client for this request; it is not used anywhere else.
     */
    private final String API_TYPE = "getListAccountByPhone";

    @Inject
    public AccountListInteractorImpl() {

    }

    @Override
    public Subscription getAccountList(final RequestCallBack<AccountListEntity> callBack, RequestBody requestBody) {
        return RetrofitManager.getInstance(API_TYPE).getAccountList(requestBody)
                .compose(TransformUtils.<AccountListEntity>defaultSchedulers())
                .subscribe(new Observer<AccountListEntity>() {
                    // Left empty on purpose, because the result is already delivered by onNext or
                    // onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Thrown errors become a one-argument onError carrying only the message.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(AccountListEntity response) {
                        // The decision uses the body's isSuccess() rather than comparing a code
                        // value.
                        if (response.isSuccess()) {
                            callBack.success(response);
                        } else {
                            ArrayList<TenantError> errs = response.getErrors();
                            // A null errors list or one with size 0 falls back to request_failed;
                            // otherwise the first entry is used.
                            if (errs != null && errs.size() > 0) {
                                // Passes the message and the server's code so the caller can react
                                // to specific error codes.
                                callBack.onError(errs.get(0).getMessage(), errs.get(0).getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
