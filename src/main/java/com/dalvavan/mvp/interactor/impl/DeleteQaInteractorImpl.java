/*
 * Deletes a Q&A entry described by a caller-built RequestBody and maps the reply onto a
 * RequestCallBack. deleteQa forwards the body unchanged to RetrofitManager, applies the
 * TransformUtils default scheduler transformer, and subscribes an Observer whose Subscription is
 * returned. Exceptions forward their message. A parsed reply is a success only when isSuccess() is
 * true.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.DeleteQaInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class DeleteQaInteractorImpl implements DeleteQaInteractor<BaseErrorEntity> {

    /**
     * Key handed to RetrofitManager.getInstance for this delete request.
     */
    private final String API_TYPE = "deleteQa";

    @Inject
    public DeleteQaInteractorImpl() {
    }

    @Override
    public Subscription deleteQa(final RequestCallBack<BaseErrorEntity> callBack, RequestBody body) {
        return RetrofitManager.getInstance(API_TYPE)
                .deleteQa(body)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity data) {
                        if (data.isSuccess()) {
                            callBack.success(data);
                        } else {
                            // On failure the server message is used when present. A null or empty
                            // message falls back to the localized request_failed string, so the
                            // callback always gets readable text.
                            String message = data.getMessage();
                            if (!TextUtils.isEmpty(message)) {
                                callBack.onError(message);
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
