/*
 * Fetches popular lecturer entries, with num passed on to the service, and reports the result
 * through a RequestCallBack. The request gets the default schedulers and is subscribed at once,
 * and the returned Subscription lets the caller cancel it. A failed response reports the first
 * TenantError's message and code, or a generic resource string when no errors are present.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.HotTeacherEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.HotTeacherInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class HotTeacherInteractorImpl implements HotTeacherInteractor<HotTeacherEntity> {

    @Inject
    public HotTeacherInteractorImpl() {
    }

    /**
     * Key that picks the RetrofitManager instance for getHotTeacher.
     */
    private final String API_TYPE = "getTopPopLectureInfo";

    @Override
    public Subscription getHotTeacher(final RequestCallBack<HotTeacherEntity> callback, int num) {
        // num is forwarded without checks, so any int value reaches the service as it is.
        return RetrofitManager.getInstance(API_TYPE).getHotTeacher(num)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<HotTeacherEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors forward only the exception text, which may be null, and no
                        // code.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(HotTeacherEntity entity) {
                        // A delivered entity can still be a server-side failure, so isSuccess
                        // decides the branch.
                        if (entity.isSuccess()) {
                            callback.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            // Reports only the first error with its code; a null or empty list
                            // falls back to request_failed.
                            if (errors != null && errors.size() > 0) {
                                callback.onError(errors.get(0).getMessage(),errors.get(0).getCode());
                            } else {
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
