/*
 * Sends the lecturer photo update and reports its reply through a RequestCallBack. The Retrofit
 * observable goes through the shared scheduler transform, then the Observer handles the reply. A
 * successful entity goes to success. A failed one goes to its first server error or to a generic
 * message. A stream error goes to onError with the exception message.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.UpdatePhotoUrlEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.UpdateLecturePhotoUrlInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;
import rx.Observer;
import rx.Subscription;

/**
 * 修改讲师头像
 */
public class UpdateLecturePhotoUrlInteractorImpl implements UpdateLecturePhotoUrlInteractor<UpdatePhotoUrlEntity> {

    private final String API_TYPE = "updateLecturerPhotoUrl";

    @Inject
    public UpdateLecturePhotoUrlInteractorImpl() {

    }

    @Override
    public Subscription updateLecturePhotoUrl(final RequestCallBack<UpdatePhotoUrlEntity> callBack, RequestBody body) {
        // The caller can keep the returned Subscription to cancel the request before the reply
        // arrives.
        return RetrofitManager.getInstance(API_TYPE).updateLecturerPhotoUrl(body)
                .compose(TransformUtils.<UpdatePhotoUrlEntity>defaultSchedulers())
                .subscribe(new Observer<UpdatePhotoUrlEntity>() {
                    // Empty, because onNext and onError already report every outcome.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(UpdatePhotoUrlEntity response) {
                        if (response.isSuccess()) {
                            callBack.success(response);
                        } else {
                            ArrayList<TenantError> errors = response.getErrors();
                            if (errors != null && errors.size() > 0) {
                                // Only the first entry counts: with two errors, just the first
                                // one's message and code reach the callback.
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // A failed reply with a null or empty error list falls back to the
                                // app's request_failed string.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
