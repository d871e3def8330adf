/*
 * Loads the account preference from the network and turns the response into a success or error
 * call on a RequestCallBack. The request takes no arguments, gets the default schedulers and is
 * subscribed at once, and the returned Subscription is how the caller cancels it. A response whose
 * isSuccess is false reports the first TenantError's message and code, or a generic resource
 * string when there are none.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.AccountPreferenceEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.GetAccountPreferenceInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class GetAccountPreferenceInteractorImpl implements GetAccountPreferenceInteractor<AccountPreferenceEntity> {

    @Inject
    public GetAccountPreferenceInteractorImpl() {
    }

    /**
     * Key that picks the RetrofitManager instance used for this request.
     */
    private final String API_TYPE = "getAccountPreference";

    @Override
    public Subscription getAccountPreference(final RequestCallBack<AccountPreferenceEntity> callback) {
        return RetrofitManager.getInstance(API_TYPE).getAccountPreference()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<AccountPreferenceEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors pass on only the exception text, with no code, and
                        // Throwable.getMessage may be null.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(AccountPreferenceEntity entity) {
                        // A delivered entity may still carry a server-side failure, so isSuccess
                        // decides the branch.
                        if (entity.isSuccess()) {
                            callback.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            // Only the first error is reported; for example, a list of three
                            // errors yields just the first one's message and code, and a null or
                            // empty list yields request_failed.
                            if (errors != null && errors.size() > 0){
                                callback.onError(errors.get(0).getMessage(),errors.get(0).getCode());
                            }else {
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
