/*
 * Fetches account info for a unionId and appId pair and reports an AccountInfoEntity or an error
 * to a RequestCallBack. Both strings are passed unchanged to the RetrofitManager client chosen by
 * API_TYPE. The call goes through TransformUtils.defaultSchedulers and is subscribed before the
 * Subscription is returned for cancellation. Success follows isSuccess(). Failures report the
 * first TenantError's message and code, or request_failed when the list is null or empty.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.AccountInfoEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.AccountInfoUnionIdInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class AccountInfoUnionIdInteractorImpl implements AccountInfoUnionIdInteractor<AccountInfoEntity> {

    /**
     * Key for RetrofitManager.getInstance; it selects the client for this lookup.
     */
    private final String API_TYPE = "getAccountInfoByUnionId";

    @Inject
    public AccountInfoUnionIdInteractorImpl() {
    }

    @Override
    public Subscription getAccountInfoByUnionId(final RequestCallBack<AccountInfoEntity> callBack, String unionId, String appId) {
        // The argument order here, unionId then appId, must match the RetrofitManager method's
        // parameters.
        return RetrofitManager.getInstance(API_TYPE).getAccountInfoByUnionId(unionId, appId)
                .compose(TransformUtils.<AccountInfoEntity>defaultSchedulers())
                .subscribe(new Observer<AccountInfoEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions in the stream reach the caller only as their message, with no
                        // error code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(AccountInfoEntity response) {
                        // The body's success flag decides between the success and error paths.
                        if (response.isSuccess()) {
                            callBack.success(response);
                        } else {
                            ArrayList<TenantError> errs = response.getErrors();
                            // An errors list of size 0 is treated like a missing one and yields
                            // the generic text.
                            if (errs != null && errs.size() > 0) {
                                // The message and code of the first TenantError are both
                                // forwarded; later entries are ignored.
                                callBack.onError(errs.get(0).getMessage(), errs.get(0).getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
