/*
 * Fetches property data for one account id and delivers an AccountPropertyEntity or an error to a
 * RequestCallBack. The id is passed unchanged to the RetrofitManager client keyed by API_TYPE. The
 * stream gets TransformUtils.defaultSchedulers and is subscribed before the method returns its
 * Subscription. Replies are judged by isSuccess(). Failures report the first TenantError's message
 * and code, or the request_failed resource when the list is absent or empty.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.AccountPropertyEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.AccountPropertyInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class AccountPropertyInteractorImpl implements AccountPropertyInteractor<AccountPropertyEntity> {

    /**
     * Client-selection key handed to RetrofitManager.getInstance.
     */
    private final String API_TYPE = "getAccountProperty";

    @Inject
    public AccountPropertyInteractorImpl() {

    }

    @Override
    public Subscription getAccountProperty(final RequestCallBack<AccountPropertyEntity> callBack, String accountId) {
        return RetrofitManager.getInstance(API_TYPE).getAccountProperty(accountId)
                .compose(TransformUtils.<AccountPropertyEntity>defaultSchedulers())
                .subscribe(new Observer<AccountPropertyEntity>() {
                    // Nothing to do here, because the single reply is handled in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors thrown by the call are reduced to their message, with no code,
                        // before reaching the callback.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(AccountPropertyEntity response) {
                        // The body's isSuccess() flag, not a code string, decides success.
                        if (response.isSuccess()) {
                            callBack.success(response);
                        } else {
                            ArrayList<TenantError> errs = response.getErrors();
                            // The null test comes before size(), so a reply with no errors list
                            // does not throw and gets the generic text.
                            if (errs != null && errs.size() > 0) {
                                // The first error's message and code go to the caller; any other
                                // entries are dropped.
                                callBack.onError(errs.get(0).getMessage(), errs.get(0).getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
