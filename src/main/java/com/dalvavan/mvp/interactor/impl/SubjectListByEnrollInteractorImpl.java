/*
 * Looks up the subject list for an enrollment account id through RetrofitManager and reports the
 * outcome to a RequestCallBack. getSubjectListByEnroll passes the id straight to the network call,
 * applies the TransformUtils transformer, and subscribes an observer that maps each response to
 * success, the first server error with its code, or a localized fallback message.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.SubjectListByEnrollEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.SubjectListByEnrollInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class SubjectListByEnrollInteractorImpl implements SubjectListByEnrollInteractor<SubjectListByEnrollEntity> {

    /**
     * Key passed to RetrofitManager.getInstance for this request.
     */
    private final String API_TYPE = "subjectListByEnrollAccountId";

    @Inject
    public SubjectListByEnrollInteractorImpl() {

    }

    /**
     * The enrollAccountId is forwarded as given; the returned Subscription lets the caller stop
     * delivery.
     */
    @Override
    public Subscription getSubjectListByEnroll(final RequestCallBack<SubjectListByEnrollEntity> callback, String enrollAccountId) {
        return RetrofitManager.getInstance(API_TYPE)
                .getSubjectListByEnrollAccountId(enrollAccountId)
                .compose(TransformUtils.<SubjectListByEnrollEntity>defaultSchedulers())
                .subscribe(new Observer<SubjectListByEnrollEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Failures raised by the stream reach here instead of onNext and forward
                        // only the throwable's message.
                        callback.onError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(SubjectListByEnrollEntity subjectListByEnrollEntity) {
                        if (subjectListByEnrollEntity.isSuccess()) {
                            callback.success(subjectListByEnrollEntity);
                        } else {
                            // Only the first TenantError of a failed response is reported; with
                            // three errors, the second and third are discarded.
                            ArrayList<TenantError> errors = subjectListByEnrollEntity.getErrors();
                            if (null != errors && errors.size() > 0) {
                                callback.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // Used when the failed entity has no error entries, so the
                                // callback is not left without a message.
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
