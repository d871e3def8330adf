/*
 * Queries memberships matching the given conditions and reports the result to a RequestCallBack.
 * The input map is handed unchanged to getMembershipByCondition. The response goes through
 * TransformUtils.defaultSchedulers and an Observer. Unlike the isSuccess checks used elsewhere,
 * success here is judged by the response code string. On failure the response's own message is
 * preferred, and the localized request_failed string is the fallback.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.MemberShipEntity;
import com.dalvavan.mvp.interactor.MemberShipInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class MemberShipInteractorImpl implements MemberShipInteractor<MemberShipEntity> {
    /**
     * Used only as the key argument to RetrofitManager.getInstance.
     */
    private final String API_TYPE = "membershipByCondition";

    @Inject
    public MemberShipInteractorImpl() {

    }
    @Override
    public Subscription getMemberShip(final RequestCallBack<MemberShipEntity> callback, HashMap<String, Object> input) {
        return RetrofitManager.getInstance(API_TYPE)
                .getMembershipByCondition(input)
                .compose(TransformUtils.<MemberShipEntity>defaultSchedulers())
                .subscribe(new Observer<MemberShipEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream exceptions reach the callback as their message, which may be
                        // null.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(MemberShipEntity data) {
                        // Success means the code equals "200", so "500" or a null code goes to the
                        // else branch, since equals is called on the literal.
                        if ("200".equals(data.getCode())) {
                            callback.success(data);
                        } else {
                            String message = data.getMessage();
                            // TextUtils.isEmpty treats null and "" alike, so both fall back to
                            // request_failed.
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
