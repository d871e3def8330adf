/*
 * Requests the identity flag over the network and reports the result through a RequestCallBack.
 * The call comes from the RetrofitManager instance selected by API_TYPE and passes through
 * TransformUtils.defaultSchedulers(). Each reply is sorted in onNext into success or an error
 * message, while transport failures arrive in onError. The returned Subscription lets the caller
 * unsubscribe so that no later callback is delivered.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.IdentityFlagEntity;
import com.dalvavan.mvp.interactor.IdentityFlagInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class IdentityFlagInteractorImpl implements IdentityFlagInteractor<IdentityFlagEntity> {

    /**
     * Key handed to RetrofitManager.getInstance; it is set once in the constructor and never
     * reassigned.
     */
    private final String API_TYPE;

    @Inject
    public IdentityFlagInteractorImpl() {
        API_TYPE = "identityFlag";
    }

    @Override
    public Subscription getIdentityFlag(final RequestCallBack<IdentityFlagEntity> callback) {


        Subscription s = RetrofitManager.getInstance(API_TYPE).identityFlag()
                .compose(TransformUtils.<IdentityFlagEntity>defaultSchedulers())
                .subscribe(new Observer<IdentityFlagEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(IdentityFlagEntity identityFlagInteractor) {

                        // A reply marked unsuccessful with message "denied" becomes
                        // onError("denied"). When the message is null or empty, TextUtils.isEmpty
                        // is true, so the localized request_failed text is sent instead.
                        if (identityFlagInteractor.isSuccess()) {
                            callback.success(identityFlagInteractor);
                        } else if (!TextUtils.isEmpty(identityFlagInteractor.getMessage())) {
                            callback.onError(identityFlagInteractor.getMessage());
                        } else {
                            callback.onError(Application.getInstances().getString(R.string.request_failed));
                        }

                    }
                });


        return s;
    }



}
