/*
 * Sends a group-update body through RetrofitManager and reports the reply to the caller's
 * RequestCallBack. Unlike the other interactors here, it judges the reply by its code string and
 * message instead of a success flag and an error list.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.base.UpperBaseEntity;
import com.dalvavan.mvp.interactor.UpdateGroupInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import okhttp3.RequestBody;
import rx.Observer;
import rx.Subscription;

/**
 * 修改群信息
 */
public class UpdateGroupInteractorImpl implements UpdateGroupInteractor<UpperBaseEntity> {

    /**
     * Key passed to RetrofitManager.getInstance for the group update.
     */
    private final String API_TYPE = "updateGroup";

    @Inject
    public UpdateGroupInteractorImpl() {

    }

    /**
     * The body is forwarded unchanged; the returned Subscription lets the caller cancel delivery.
     */
    @Override
    public Subscription updateGroup(final RequestCallBack<UpperBaseEntity> callBack, RequestBody body) {
        return RetrofitManager.getInstance(API_TYPE).updateGroup(body)
                .compose(TransformUtils.<UpperBaseEntity>defaultSchedulers())
                .subscribe(new Observer<UpperBaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Only the throwable's message is passed on, and it may be null.
                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(UpperBaseEntity response) {
                        // Success needs the code to be exactly "200". Calling equals on the
                        // literal means a null code simply fails the test. So "200" succeeds, and
                        // "500" with message "full" gives onError("full").
                        if ("200".equals(response.getCode())) {
                            callBack.success(response);
                        } else if (!TextUtils.isEmpty(response.getMessage())) {
                            callBack.onError(response.getMessage());
                        } else {
                            // TextUtils.isEmpty treats both null and "" as empty, so a failed
                            // reply with no message gets the request_failed string.
                            callBack.onError(Application.getInstances().getString(R.string.request_failed));
                        }
                    }
                });
    }
}
