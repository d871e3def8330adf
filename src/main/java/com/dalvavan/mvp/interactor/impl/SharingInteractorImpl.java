/*
 * Posts a sharing request body through the RetrofitManager client chosen by this class's API type,
 * under the method fissionSharing, and routes the reply to the caller's RequestCallBack. Success
 * means the reply's code string is exactly "200". Any other code is reported through onError,
 * using the server's message if present or the localized generic failure text if not.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.base.UpperBaseEntity;
import com.dalvavan.mvp.interactor.SharingInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class SharingInteractorImpl implements SharingInteractor<UpperBaseEntity> {

    /**
     * Key for RetrofitManager.getInstance, fixed at construction.
     */
    private final String API_TYPE;

    @Inject
    public SharingInteractorImpl(){
        API_TYPE = "fissionSharing";
    }

    @Override
    public Subscription fissionSharing(final RequestCallBack<UpperBaseEntity> callBack, RequestBody requestBody) {
        return RetrofitManager.getInstance(API_TYPE).
                sharing(requestBody)
                .compose(TransformUtils.<UpperBaseEntity>defaultSchedulers())
                .subscribe(new Observer<UpperBaseEntity>() {
                    // Nothing happens on completion, and the caller hears only through success or
                    // onError, so a stream that completes without emitting produces no callback at
                    // all.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());   //handle errors
                    }

                    @Override
                    public void onNext(UpperBaseEntity data) {
                        String code = data.getCode();
                        // A null code fails this test without an exception and goes to the error
                        // branch.
                        if ("200".equals(code)) {   //request data success
                            callBack.success(data);
                        } else {   //request data failed
                            if (!TextUtils.isEmpty(data.getMessage())) {
                                callBack.onError(data.getMessage());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
