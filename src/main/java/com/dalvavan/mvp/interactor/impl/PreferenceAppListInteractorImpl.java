/*
 * Fetches the list of preference apps and reports each response to the RequestCallBack as success
 * or error. Nothing is sent until subscription, and the Subscription is returned so the caller can
 * stop listening. The only field is the key handed to RetrofitManager.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.PreferenceAppEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.PreferenceAppListInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class PreferenceAppListInteractorImpl implements PreferenceAppListInteractor<PreferenceAppEntity> {
    /**
     * Passed to RetrofitManager.getInstance each time getPreferenceAppList runs.
     */
    private final String API_TYPE = "getPreferenceAppList";

    /**
     * Dagger can build this class with the empty constructor, since it takes no dependencies.
     */
    @Inject
    public PreferenceAppListInteractorImpl() {
    }

    @Override
    public Subscription getPreferenceAppList(RequestCallBack<PreferenceAppEntity> callBack) {
        return RetrofitManager.getInstance(API_TYPE).getPreferenceAppList()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<PreferenceAppEntity>() {
                    // Completion adds nothing, because results are already delivered in onNext.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures end up here. The message may be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(PreferenceAppEntity entity) {
                        // The success flag inside the entity is checked here, not the HTTP
                        // outcome.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            // Only the first error is passed on, as its message and code. The null
                            // and size guards keep get(0) from throwing.
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // When the server returns no errors, the callback gets a generic
                                // localized failure message.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
