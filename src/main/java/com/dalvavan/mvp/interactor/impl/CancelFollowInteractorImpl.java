/*
 * Sends a cancel-follow request for one contact id and turns the outcome into calls on a
 * RequestCallBack. cancelFollow builds the call through RetrofitManager, applies TransformUtils'
 * default scheduler transformer, and subscribes an anonymous Observer. A transport error forwards
 * the exception message. A parsed response goes to success only when isSuccess() is true;
 * otherwise it is reported as an error message.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.CancelFollowInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class CancelFollowInteractorImpl implements CancelFollowInteractor<BaseErrorEntity> {

    /**
     * Key passed to RetrofitManager.getInstance for this request.
     */
    private final String API_TYPE = "cancelFollow";

    @Inject
    public CancelFollowInteractorImpl() {
    }

    /**
     * Returns the RxJava Subscription so the caller can unsubscribe. After unsubscribing, the
     * callback gets no more results.
     */
    @Override
    public Subscription cancelFollow(final RequestCallBack<BaseErrorEntity> callBack, String contanctsId) {
        return RetrofitManager.getInstance(API_TYPE)
                .cancelFollow(contanctsId)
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
                            // A failed response reports the server's message when it is neither
                            // null nor empty. A null or empty message is replaced by the localized
                            // request_failed string, so the callback always receives some text.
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
