/*
 * Loads the detail of an open course by posting the given RequestBody and reports the outcome to a
 * RequestCallBack. The observable from RetrofitManager goes through
 * TransformUtils.defaultSchedulers and an anonymous Observer. A response with isSuccess true goes
 * to success. Otherwise the first TenantError supplies the message and code, and when the error
 * list is null or empty the localized request_failed string is sent instead.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.OpenCourseDetailEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.OpenCourseDetailInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class OpenCourseDetailInteractorImpl implements OpenCourseDetailInteractor<OpenCourseDetailEntity> {
    /**
     * Used only as the argument to RetrofitManager.getInstance.
     */
    private final String API_TYPE = "getOpenCourseDetail";

    @Inject
    public OpenCourseDetailInteractorImpl() {

    }

    @Override
    public Subscription getOpenCourseDetail(final RequestCallBack<OpenCourseDetailEntity> callback, RequestBody requestBody) {
        // The returned Subscription must be kept if the caller may need to cancel the request.
        return RetrofitManager.getInstance(API_TYPE)
                .getOpenCourseDetail(requestBody)
                .compose(TransformUtils.<OpenCourseDetailEntity>defaultSchedulers())
                .subscribe(new Observer<OpenCourseDetailEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message of the exception is forwarded, and it may be null.
                        callback.onError(e.getMessage());

                    }

                    @Override
                    public void onNext(OpenCourseDetailEntity data) {
                        if (data.isSuccess()) {
                            callback.success(data);
                        } else {
                            ArrayList<TenantError> errors = data.getErrors();
                            if (errors != null && errors.size() > 0) {
                                // Reports only list entry 0 and skips any further errors.
                                callback.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // Fallback when no server errors are given.
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
