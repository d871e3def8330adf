/*
 * Requests account info with no caller-supplied arguments and turns the reply into a success or an
 * error on a RequestCallBack. RetrofitManager builds the call for the API_TYPE key.
 * TransformUtils.defaultSchedulers is applied and the call is subscribed before returning. Success
 * is decided by the reply's isSuccess() flag. Otherwise the first TenantError supplies both
 * message and code.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.AccountInfoEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.AccountInfoInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class AccountInfoInteractorImpl implements AccountInfoInteractor<AccountInfoEntity> {

    /**
     * Key passed to RetrofitManager.getInstance; nothing else in this class reads it.
     */
    private final String API_TYPE = "getAccountInfoByToken";

    @Inject
    public AccountInfoInteractorImpl() {

    }

    @Override
    public Subscription getAccountInfo(final RequestCallBack<AccountInfoEntity> callBack) {
        return RetrofitManager.getInstance(API_TYPE).getAccountInfo()
                .compose(TransformUtils.<AccountInfoEntity>defaultSchedulers())
                .subscribe(new Observer<AccountInfoEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures carry no server code, so only the throwable's
                        // message, possibly null, goes to the one-argument onError.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(AccountInfoEntity response) {
                        // The flag from the response body decides the branch; there is no HTTP or
                        // code-string check here.
                        if (response.isSuccess()) {
                            callBack.success(response);
                        } else {
                            ArrayList<TenantError> errs = response.getErrors();
                            // Only the first error is reported. A null or empty list falls back to
                            // the localized request_failed text, which has no code attached.
                            if (errs != null && errs.size() > 0) {
                                // The two-argument onError gives the caller the server's error
                                // code together with its message.
                                callBack.onError(errs.get(0).getMessage(), errs.get(0).getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
