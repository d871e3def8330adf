/*
 * Fetches the combination info for one project id and passes each response to the RequestCallBack.
 * A response with the success flag set goes to success. Otherwise the first server error or a
 * generic message goes to onError. Subscribing starts the request, and the Subscription is
 * returned so the caller can stop listening.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.ProjectCombEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.ProjectCombInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class ProjectCombInteractorImpl implements ProjectCombInteractor<ProjectCombEntity> {
    /**
     * Key passed to RetrofitManager.getInstance on each call. It is the class's only state.
     */
    private final String API_TYPE = "getProjectCombinationInfo";

    /**
     * Dagger can build this class through the empty constructor, since it has no dependencies.
     */
    @Inject
    public ProjectCombInteractorImpl() {
    }

    @Override
    public Subscription getProjectComb(RequestCallBack<ProjectCombEntity> callBack, String projectId) {
        // The projectId goes to the service as given, without any check here.
        return RetrofitManager.getInstance(API_TYPE).getProjectCombinationInfo(projectId)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<ProjectCombEntity>() {
                    // Completion is left empty, since results arrive in onNext.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors land here. The message from getMessage may be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ProjectCombEntity entity) {
                        // The entity's own flag decides between success and error, even when the
                        // call completed normally.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            // Only the first error is reported, with its code. The null and empty
                            // checks guard the get(0) call.
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // A missing or empty error list leads to a generic localized
                                // failure message.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
