/*
 * Loads the follow and followed-by lists in one request with no arguments, using the manager keyed
 * "followAndBefollowList", and delivers the FollowBeFollowEntity to a RequestCallBack. The
 * observable runs through the shared scheduler transformer. isSuccess selects success; otherwise
 * the first server error supplies both the message and the code. A stream error reports only the
 * throwable's message.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.FollowBeFollowEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.FollowAndBeFollowInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class FollowAndBeFollowInteractorImpl implements FollowAndBeFollowInteractor<FollowBeFollowEntity> {

    private final String API_TYPE = "followAndBefollowList";

    @Inject
    public FollowAndBeFollowInteractorImpl() {
    }

    @Override
    public Subscription followAndBeFollow(RequestCallBack<FollowBeFollowEntity> callBack) {
        return RetrofitManager.getInstance(API_TYPE)
                .followAndBefollowList()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<FollowBeFollowEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This path never carries an error code, and the message may be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(FollowBeFollowEntity data) {
                        if (data.isSuccess()) {
                            callBack.success(data);
                        } else {
                            // Only the first TenantError is read: a list of two yields one onError
                            // with the first entry's message and code. A null or zero-size list
                            // reports request_failed without a code.
                            ArrayList<TenantError> errList = data.getErrors();
                            if (errList != null && errList.size() > 0) {
                                TenantError error = errList.get(0);
                                callBack.onError(error.getMessage(), error.getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
