/*
 * Posts the given body to the group user info call and reports the result through a
 * RequestCallBack. The request gets the default schedulers and is subscribed at once, and the
 * returned Subscription lets the caller cancel it. Success means the response code equals the
 * string "200", and any other outcome reports the entity's message or a generic resource string.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.GroupUserInfoEntity;
import com.dalvavan.mvp.interactor.GroupUserInfoInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class GroupUserInfoInteractorImpl implements GroupUserInfoInteractor<GroupUserInfoEntity> {

    @Inject
    public GroupUserInfoInteractorImpl() {
    }
    /**
     * Key that picks the RetrofitManager instance for this call.
     */
    private final String API_TYPE = "groupUserInfo";

    @Override
    public Subscription getGroupUserInfo(final RequestCallBack<GroupUserInfoEntity> callback, RequestBody body) {
        return RetrofitManager.getInstance(API_TYPE).groupUserInfo(body)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<GroupUserInfoEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors forward only the exception text, which may be null, and no
                        // code.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(GroupUserInfoEntity entity) {
                        // The literal comes first, so a null code fails the test instead of
                        // throwing; for example, "500" or null both take the error branch.
                        if ("200".equals(entity.getCode())) {
                            callback.success(entity);
                        } else {
                            // Only the message is reported; a null or empty message becomes
                            // request_failed.
                            if (!TextUtils.isEmpty(entity.getMessage())) {
                                callback.onError(entity.getMessage());
                            } else {
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
