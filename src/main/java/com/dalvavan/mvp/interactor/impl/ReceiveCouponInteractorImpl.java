/*
 * Posts a RequestBody to the receiveCoupon service and reports the ReceiveCouponEntity result to a
 * RequestCallBack. receiveCoupon chains the RetrofitManager call, the TransformUtils default
 * schedulers and an anonymous observer, and it returns the Subscription. A response counts as
 * success only when its code string equals "200". Otherwise the caller gets the server message or
 * a generic failure text.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.ReceiveCouponEntity;
import com.dalvavan.mvp.interactor.ReceiveCouponInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class ReceiveCouponInteractorImpl implements ReceiveCouponInteractor<ReceiveCouponEntity> {
    /**
     * Key passed to RetrofitManager.getInstance for this request.
     */
    private final String API_TYPE = "receiveCoupon";

    @Inject
    public ReceiveCouponInteractorImpl() {

    }

    @Override
    public Subscription receiveCoupon(final RequestCallBack<ReceiveCouponEntity> callback, RequestBody body) {
        return RetrofitManager.getInstance(API_TYPE)
                .receiveCoupon(body).compose(TransformUtils.<ReceiveCouponEntity>defaultSchedulers()).subscribe(new Observer<ReceiveCouponEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures forward only the exception message.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ReceiveCouponEntity entity) {
                        // The literal-first comparison makes a null code a failure rather than a
                        // NullPointerException; for example, code "500" falls through to the
                        // message handling below.
                        if ("200".equals(entity.getCode())) {
                            callback.success(entity);
                        } else {
                            String message = entity.getMessage();
                            // Null or empty messages are replaced by the request_failed resource
                            // string so the callback never gets a blank error.
                            if (!TextUtils.isEmpty(message)) {
                                callback.onError(message);
                            } else {
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
