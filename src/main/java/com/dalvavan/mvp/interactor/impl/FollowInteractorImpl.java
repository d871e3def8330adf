/*
 * Sends a follow request for the given account id and reports the result through a
 * RequestCallBack. The request is made on the manager keyed "follow" and passes through the shared
 * scheduler transformer. An observer maps the BaseErrorEntity: when isSuccess is true it goes to
 * success, otherwise the response message or request_failed goes to onError. Stream errors pass on
 * the throwable's message.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.FollowInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class FollowInteractorImpl implements FollowInteractor<BaseErrorEntity> {

    private final String API_TYPE = "follow";

    @Inject
    public FollowInteractorImpl() {
    }

    /**
     * beFollowedAccountId is forwarded unchecked to follow; this class does no validation of it.
     */
    @Override
    public Subscription follow(RequestCallBack<BaseErrorEntity> callBack, String beFollowedAccountId) {
        return RetrofitManager.getInstance(API_TYPE)
                .follow(beFollowedAccountId)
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
                    public void onNext(BaseErrorEntity baseErrorEntity) {
                        if (baseErrorEntity.isSuccess()) {
                            callBack.success(baseErrorEntity);
                        } else {
                            // Empty and null messages both count as missing, so the fallback
                            // string is used for either, and no error code is sent.
                            String msg = baseErrorEntity.getMessage();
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
