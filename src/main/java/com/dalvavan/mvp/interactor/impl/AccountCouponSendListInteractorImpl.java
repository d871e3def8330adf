/*
 * Fetches the coupon send list for one account id and reports the outcome through a
 * RequestCallBack. The observable comes from the RetrofitManager instance picked by API_TYPE and
 * passes through TransformUtils.defaultSchedulers. It is subscribed before the method returns, and
 * the Subscription lets the caller cancel a pending call. A reply counts as success only when its
 * code string equals "200".
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.AccountCouponSendListEntity;
import com.dalvavan.mvp.interactor.AccountCouponSendListInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class AccountCouponSendListInteractorImpl implements AccountCouponSendListInteractor<AccountCouponSendListEntity> {

    /**
     * Key given to RetrofitManager.getInstance to choose the client for this request.
     */
    private final String API_TYPE = "getAccountCouponSendList";

    @Inject
    public AccountCouponSendListInteractorImpl() {

    }

    @Override
    public Subscription getAccountCouponSendList(final RequestCallBack<AccountCouponSendListEntity> callBack, String accountId) {
        return RetrofitManager.getInstance(API_TYPE).getAccountCouponSendList(accountId)
                .compose(TransformUtils.<AccountCouponSendListEntity>defaultSchedulers())
                .subscribe(new Observer<AccountCouponSendListEntity>() {
                    // Nothing happens on completion; every outcome is reported from onNext or
                    // onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures land here, and the throwable's message is
                        // forwarded as is, even when it is null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(AccountCouponSendListEntity response) {
                        // With the literal first, a null code counts as a failure instead of
                        // throwing; code "404", for example, takes the else branch.
                        if ("200".equals(response.getCode())) {
                            callBack.success(response);
                        } else {
                            String msg = response.getMessage();
                            // A null or empty server message is replaced by the request_failed
                            // resource string, so the callback always gets some text.
                            if (!TextUtils.isEmpty(msg))
                                callBack.onError(msg);
                            else
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                        }
                    }
                });
    }
}
