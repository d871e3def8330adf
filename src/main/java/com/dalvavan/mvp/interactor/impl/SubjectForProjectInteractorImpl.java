/*
 * Sends a request body to the subjectForProject endpoint through RetrofitManager and reports the
 * result to a RequestCallBack. getSubjectForProject applies the shared TransformUtils transformer
 * and subscribes an observer that sorts each response into success, a server error carrying the
 * first message and code, or a generic failure text.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.SubjectForProjectEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.SubjectForProjectInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class SubjectForProjectInteractorImpl implements SubjectForProjectInteractor<SubjectForProjectEntity> {

    /**
     * Key handed to RetrofitManager.getInstance for the request this class makes.
     */
    private final String API_TYPE = "subjectForProject";

    @Inject
    public SubjectForProjectInteractorImpl() {

    }

    /**
     * The returned Subscription belongs to the caller; unsubscribing it stops any further callback
     * from this request.
     */
    @Override
    public Subscription getSubjectForProject(final RequestCallBack<SubjectForProjectEntity> callback, RequestBody requestBody) {
        return RetrofitManager.getInstance(API_TYPE)
                .subjectForProject(requestBody)
                .compose(TransformUtils.<SubjectForProjectEntity>defaultSchedulers())
                .subscribe(new Observer<SubjectForProjectEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Stream failures arrive here instead of onNext, and only the throwable's
                        // message is forwarded, with no error code.
                        callback.onError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(SubjectForProjectEntity subjectForProjectEntity) {
                        if (subjectForProjectEntity.isSuccess()) {
                            callback.success(subjectForProjectEntity);
                        } else {
                            // On a failed entity only the first TenantError is reported: with two
                            // errors, the first one's message and code are passed and the second
                            // is dropped.
                            ArrayList<TenantError> errors = subjectForProjectEntity.getErrors();
                            if (null != errors && errors.size() > 0) {
                                callback.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // A null or empty error list falls back to the localized
                                // request_failed string, so the callback still gets a message.
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
