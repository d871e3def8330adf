/*
 * Posts a caller-built RequestBody to the account-info-list endpoint and passes the parsed
 * GroupMemberListEntity to a RequestCallBack. The client comes from RetrofitManager keyed by
 * API_TYPE. The stream runs through TransformUtils.defaultSchedulers before it is subscribed. The
 * returned Subscription can cancel the call. Unlike the isSuccess()-based interactors, this one
 * treats only code "200" as success and reports failures by message alone.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.GroupMemberListEntity;
import com.dalvavan.mvp.interactor.AccountInfoListInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class AccountInfoListInteractorImpl implements AccountInfoListInteractor<GroupMemberListEntity> {

    /**
     * Client-selection key for RetrofitManager.getInstance.
     */
    private final String API_TYPE = "accountInfoListQuery";

    @Inject
    public AccountInfoListInteractorImpl() {

    }

    @Override
    public Subscription getAccountInfoList(final RequestCallBack<GroupMemberListEntity> callBack, RequestBody requestBody) {
        return RetrofitManager.getInstance(API_TYPE).accountInfoListQuery(requestBody)
                .compose(TransformUtils.<GroupMemberListEntity>defaultSchedulers())
                .subscribe(new Observer<GroupMemberListEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any thrown error ends the stream, and its message goes straight to the
                        // caller without a code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(GroupMemberListEntity response) {
                        // A null code fails the equals test safely; a reply with code "500", for
                        // example, is reported as an error.
                        if ("200".equals(response.getCode())) {
                            callBack.success(response);
                        } else {
                            String msg = response.getMessage();
                            // Uses the server message when it has text; otherwise the
                            // request_failed resource string is sent.
                            if (!TextUtils.isEmpty(msg))
                                callBack.onError(msg);
                            else
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                        }
                    }
                });
    }
}
