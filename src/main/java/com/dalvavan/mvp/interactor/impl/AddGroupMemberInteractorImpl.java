/*
 * Sends one request that adds a member to the group given by hxGroupId and reports the reply to a
 * RequestCallBack. The call goes through the RetrofitManager instance keyed by API_TYPE and runs
 * under TransformUtils.defaultSchedulers(). The returned Subscription is the caller's handle for
 * cancelling it. Success here is decided by a response code string, not by an isSuccess() flag as
 * in the other interactors.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.base.UpperBaseEntity;
import com.dalvavan.mvp.interactor.AddGroupMemberInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class AddGroupMemberInteractorImpl implements AddGroupMemberInteractor<UpperBaseEntity> {

    @Inject
    public AddGroupMemberInteractorImpl() {
    }

    /**
     * Passed as the key to RetrofitManager.getInstance for the single call this class makes.
     */
    private final String API_TYPE = "addGroupMember";

    @Override
    public Subscription addGroupMember(final RequestCallBack<UpperBaseEntity> callBack, String hxGroupId) {
        return RetrofitManager.getInstance(API_TYPE).addGroupMember(hxGroupId)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<UpperBaseEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parsing failures land here. Only Throwable.getMessage() is
                        // forwarded, and it can be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(UpperBaseEntity data) {
                        // Only the exact string "200" counts as success, so "201" goes to the
                        // error branch. With the literal on the left, a null code also falls to
                        // the error branch instead of throwing.
                        if ("200".equals(data.getCode())) {
                            callBack.success(data);
                        } else {
                            // A null or empty server message is replaced by the localized
                            // request_failed text.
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
