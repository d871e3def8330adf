/*
 * Checks whether the coupon identified by accountCouponSendId has already been received and
 * reports the result to a RequestCallBack. checkCouponHasReceived runs the RetrofitManager call
 * through the TransformUtils default scheduler transformer, subscribes an Observer and returns the
 * Subscription. Exceptions pass their message to onError. A parsed reply counts as success only
 * when its code string equals "200".
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.CheckCouponHasReceivedEntity;
import com.dalvavan.mvp.interactor.CheckCouponHasReceivedInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class CheckCouponHasReceivedImpl implements CheckCouponHasReceivedInteractor<CheckCouponHasReceivedEntity> {

    /**
     * Key passed to RetrofitManager.getInstance for the coupon check.
     */
    private final String API_TYPE = "checkCouponHasReceived";

    @Inject
    public CheckCouponHasReceivedImpl() {
    }

    @Override
    public Subscription checkCouponHasReceived(final RequestCallBack<CheckCouponHasReceivedEntity> callBack, String accountCouponSendId) {
        return RetrofitManager.getInstance(API_TYPE)
                .checkCouponHasReceived(accountCouponSendId)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<CheckCouponHasReceivedEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(CheckCouponHasReceivedEntity data) {
                        // Comparing "200" against the code means a null code is treated as failure
                        // rather than throwing. Any other code, such as "404", takes the error
                        // path.
                        if ("200".equals(data.getCode())) {
                            callBack.success(data);
                        } else {
                            // The message is read once into a local variable. If it is null or
                            // empty, the localized request_failed string is sent instead, so
                            // onError never gets blank text from this branch.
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
