/*
 * Sends a content-detection request and reports the outcome through a RequestCallBack. The type
 * argument picks one of two network calls on the manager obtained for the "detectContent" key.
 * Both calls go through the shared scheduler transformer and are handled by identical observers. A
 * response whose isSuccess is true goes to success; any other response, and any stream error, goes
 * to onError with a single message. The returned Subscription is the caller's handle for
 * unsubscribing, which stops further callbacks.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.DetectContentInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class DetectContentInteractorImpl implements DetectContentInteractor<BaseErrorEntity> {

    /**
     * Key passed to RetrofitManager.getInstance on every call in this class, so the text and
     * picture branches share it.
     */
    private final String API_TYPE = "detectContent";

    @Inject
    public DetectContentInteractorImpl() {
    }

    @Override
    public Subscription detectContent(RequestCallBack<BaseErrorEntity> callBack, RequestBody requestBody, String type) {
        // Only the exact string "text" chooses text detection; any other value, for example
        // "image" or "", falls through to detectPicture. A null type throws NullPointerException
        // here, before any request is made.
        if (type.equals("text")) {
            return RetrofitManager.getInstance(API_TYPE)
                    .detectText(requestBody)
                    .compose(TransformUtils.defaultSchedulers())
                    .subscribe(new Observer<BaseErrorEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Transport or parsing failures arrive here; getMessage can return
                            // null, and that null is passed on as it is.
                            callBack.onError(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseErrorEntity baseErrorEntity) {
                            if (baseErrorEntity.isSuccess()) {
                                callBack.success(baseErrorEntity);
                            } else {
                                // A failed response is reported with its own message when it has
                                // one. TextUtils.isEmpty treats both null and "" as missing, so
                                // either case falls back to the localized request_failed string.
                                String msg = baseErrorEntity.getMessage();
                                if (!TextUtils.isEmpty(msg)) {
                                    callBack.onError(msg);
                                } else {
                                    callBack.onError(Application.getInstances().getString(R.string.request_failed));
                                }
                            }
                        }
                    });
        } else {
            return RetrofitManager.getInstance(API_TYPE)
                    .detectPicture(requestBody)
                    .compose(TransformUtils.defaultSchedulers())
                    .subscribe(new Observer<BaseErrorEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Same error mapping as the text branch: the throwable's message,
                            // which may be null, and no error code.
                            callBack.onError(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseErrorEntity baseErrorEntity) {
                            if (baseErrorEntity.isSuccess()) {
                                callBack.success(baseErrorEntity);
                            } else {
                                // Picture results use the same message-or-fallback rule as text
                                // results, so callers see one error shape for both types.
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
}
