/*
 * Requests the nickname from the network and reports the result through a RequestCallBack. The
 * request gets the default schedulers and is subscribed at once, and the returned Subscription
 * cancels it. Success is judged by the response code string rather than isSuccess, and a failure
 * reports the entity's message or a generic resource string.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.NickNameEntity;
import com.dalvavan.mvp.interactor.GetNickNameInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class GetNickNameInteractorImpl implements GetNickNameInteractor<NickNameEntity>{

    @Inject
    public GetNickNameInteractorImpl() {
    }
    /**
     * Key that picks the RetrofitManager instance for this call.
     */
    private final String API_TYPE = "getNickName";

    @Override
    public Subscription getNickName(final RequestCallBack<NickNameEntity> callback) {
        return RetrofitManager.getInstance(API_TYPE).getNickName()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<NickNameEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors forward only the exception text, which may be null.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(NickNameEntity entity) {
                        // Only the exact string "200" counts as success; a null code, or "201",
                        // goes to the error branch, because equals is called on the literal.
                        if ("200".equals(entity.getCode())) {
                            callback.success(entity);
                        } else {
                            // No error code is passed on here; an empty or null message is
                            // replaced by request_failed.
                            if (!TextUtils.isEmpty(entity.getMessage())) {
                                callback.onError(entity.getMessage());
                            } else {
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
