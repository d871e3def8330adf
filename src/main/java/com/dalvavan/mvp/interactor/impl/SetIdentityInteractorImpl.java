/*
 * Sends a set-identity request to the RetrofitManager client chosen by this class's API type and
 * reports the reply to the caller's RequestCallBack. The request is given as a raw JSON string
 * rather than a RequestBody. Success is read from isSuccess. A failure is reported with the
 * reply's own message, or with the localized generic failure string when that message is missing.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.SetIdentityInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class SetIdentityInteractorImpl implements SetIdentityInteractor<BaseErrorEntity> {

    /**
     * Key for RetrofitManager.getInstance; one value for the whole life of the instance.
     */
    private final String API_TYPE;

    @Inject
    public SetIdentityInteractorImpl() {
        API_TYPE = "setIdentity";
    }

    @Override
    public Subscription setIdentity(final RequestCallBack<BaseErrorEntity> callBack, String json) {
        return RetrofitManager.getInstance(API_TYPE)
                .setIdentity(json)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A Throwable without a message passes null on to the callback unchanged.
                        callBack.onError(e.getMessage());   //handle errors
                    }

                    @Override
                    public void onNext(BaseErrorEntity data) {
                        if (data.isSuccess()) {   //request data success
                            callBack.success(data);
                        } else {   //request data failed
                            String msg = data.getMessage();
                            // Null and empty messages both take the fallback branch.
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
