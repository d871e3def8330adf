/*
 * Checks a pending appeal by sending its pendingId through RetrofitManager and passing the
 * AppealVerifyEntity reply to a RequestCallBack. The id goes as a plain string rather than a
 * RequestBody. Scheduling comes from TransformUtils.defaultSchedulers(), and the returned
 * Subscription lets the caller cancel. Failures carry message text only.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.AppealVerifyEntity;
import com.dalvavan.mvp.interactor.AppealVerifyInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class AppealVerifyInteractorImpl implements AppealVerifyInteractor<AppealVerifyEntity> {

    @Inject
    public AppealVerifyInteractorImpl() {
    }

    /**
     * Key used with RetrofitManager.getInstance to build this request.
     */
    private final String API_TYPE = "appealVerify";

    @Override
    public Subscription appealVerify(final RequestCallBack<AppealVerifyEntity> callBack, String pendingId) {
        return RetrofitManager.getInstance(API_TYPE).appealVerify(pendingId)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<AppealVerifyEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures forward only the exception message.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(AppealVerifyEntity data) {
                        if (data.isSuccess()) {
                            callBack.success(data);
                        } else {
                            // A failed reply reports its own message. The request_failed string
                            // replaces it when it is null or empty.
                            String msg = data.getMessage();
                            if (!TextUtils.isEmpty(msg)) {
                                callBack.onError(msg);
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
