/*
 * Fetches subject information for the current account through RetrofitManager with no request
 * arguments and passes the outcome to a RequestCallBack. The observer subscribed in getSubject
 * delivers a successful entity, the first server error with its code, or a localized fallback
 * text.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.SubjectEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.SubjectInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class SubjectInteractorImpl implements SubjectInteractor<SubjectEntity> {

    /**
     * Key given to RetrofitManager.getInstance for the request made by getSubject.
     */
    private final String API_TYPE = "getSubjectIdWithAccount";

    @Inject
    public SubjectInteractorImpl() {

    }

    /**
     * Subscribing starts the request; the caller keeps the returned Subscription to cancel
     * delivery.
     */
    @Override
    public Subscription getSubject(final RequestCallBack<SubjectEntity> callback) {
        return RetrofitManager.getInstance(API_TYPE)
                .getSubjectInfo()
                .compose(TransformUtils.<SubjectEntity>defaultSchedulers())
                .subscribe(new Observer<SubjectEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors from the stream carry no server code, so this uses the
                        // single-argument onError.
                        callback.onError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(SubjectEntity subjectEntity) {
                        if (subjectEntity.isSuccess()) {
                            callback.success(subjectEntity);
                        } else {
                            // When isSuccess is false, the first TenantError supplies both message
                            // and code; any later entries are ignored.
                            ArrayList<TenantError> errors = subjectEntity.getErrors();
                            if (null != errors && errors.size() > 0) {
                                callback.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // Reached when the failed entity has a null or empty error list.
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
