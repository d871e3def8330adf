/*
 * Fetches a fission code for the given source string from the manager keyed "getFissionCode" and
 * passes the FissionCodeEntity to a RequestCallBack. The observable goes through the shared
 * scheduler transformer, and the returned Subscription is the only handle for cancelling the
 * callbacks. Failures are reported as a single message, never with an error code.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.FissionCodeEntity;
import com.dalvavan.mvp.interactor.FissionCodeInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class FissionCodeInteractorImpl implements FissionCodeInteractor<FissionCodeEntity> {

    private final String API_TYPE = "getFissionCode";

    @Inject
    public FissionCodeInteractorImpl(){}

    /**
     * source is passed straight to getFissionCode with no check here, so a null or empty value
     * reaches the network layer as it is.
     */
    @Override
    public Subscription getFissionCode(RequestCallBack<FissionCodeEntity> callBack, String source) {
        return RetrofitManager.getInstance(API_TYPE)
                .getFissionCode(source)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<FissionCodeEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream failure reports the throwable's message, which can be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(FissionCodeEntity fissionCodeEntity) {
                        // As with face verification, success means the code string is exactly
                        // "200", and isSuccess is not checked. A missing code takes the error path.
                        if("200".equals(fissionCodeEntity.getCode())){
                            callBack.success(fissionCodeEntity);
                        }else{
                            // For any code other than "200", the response's message is used if
                            // TextUtils.isEmpty finds text in it; otherwise request_failed is
                            // sent.
                            String msg = fissionCodeEntity.getMessage();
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
