/*
 * Starts a face verification request with the given RequestBody against the manager keyed
 * "userInitFaceVerify" and reports the FaceVerifyEntity through a RequestCallBack. The call passes
 * through the shared scheduler transformer before subscription. The returned Subscription lets the
 * caller stop the callbacks by unsubscribing. Success is judged by the response code string rather
 * than by a flag.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.FaceVerifyEntity;
import com.dalvavan.mvp.interactor.FaceVerifyInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class FaceVerifyInteractorImpl implements FaceVerifyInteractor<FaceVerifyEntity> {

    private final String API_TYPE = "userInitFaceVerify";

    @Inject
    public FaceVerifyInteractorImpl(){}

    @Override
    public Subscription faceVerify(RequestCallBack<FaceVerifyEntity> callBack, RequestBody requestBody) {
        return RetrofitManager.getInstance(API_TYPE)
                .faceVerify(requestBody)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<FaceVerifyEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and conversion failures report only the throwable's message,
                        // which can be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(FaceVerifyEntity faceVerifyEntity) {
                        // Success means the code string equals "200". No isSuccess flag is
                        // consulted, and every other code, a missing one too, takes the error path.
                        if("200".equals(faceVerifyEntity.getCode())){
                            callBack.success(faceVerifyEntity);
                        }else{
                            // A response whose code is not "200" is described by its own message.
                            // Null or empty text, as judged by TextUtils.isEmpty, is replaced with
                            // the localized request_failed string, and no code is forwarded.
                            String msg = faceVerifyEntity.getMessage();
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
