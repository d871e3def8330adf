/*
 * Fetches the personal home data for a request body and reports the outcome through the given
 * RequestCallBack. The call starts when getPersonHome subscribes, and the caller gets the
 * Subscription back so it can stop listening. Each emitted entity leads to either success or an
 * error message.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.PersonHomeEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.PersonHomeInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class PersonHomeInteractorImpl implements PersonHomeInteractor<PersonHomeEntity> {
    /**
     * Key passed to RetrofitManager.getInstance on each request. It is the only field the class
     * holds.
     */
    private final String API_TYPE = "showPersonalHome";

    /**
     * The constructor takes no arguments, so Dagger can create the class without providing any
     * dependencies.
     */
    @Inject
    public PersonHomeInteractorImpl() {
    }

    @Override
    public Subscription getPersonHome(RequestCallBack<PersonHomeEntity> callBack, RequestBody body) {
        return RetrofitManager.getInstance(API_TYPE).getPersonHome(body)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<PersonHomeEntity>() {
                    // Completion needs no handling, because every result is already delivered in
                    // onNext.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures end here. Throwable.getMessage can be null,
                        // and a null is passed on to the callback unchanged.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(PersonHomeEntity entity) {
                        // A response can arrive normally and still report failure, so isSuccess
                        // chooses the branch.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            // Only the first server error is passed on, together with its code.
                            // The null and size checks keep get(0) from throwing.
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // When the server gives no error details, the callback gets a
                                // generic localized message from the app resources.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
