/*
 * Fetches one of two follow lists over the network and reports the result through a
 * RequestCallBack. A type of 0 calls followList and any other value calls beFollowList, both on
 * the RetrofitManager instance keyed by the same API type string. Each request gets the default
 * schedulers and is subscribed at once, and the returned Subscription lets the caller cancel it.
 * The two branches read a failed response differently: the first reports the first TenantError
 * with its code, and the second reports only the entity's message.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.FollowEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.FollowListInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class FollowListInteractorImpl implements FollowListInteractor<FollowEntity> {

    @Inject
    public FollowListInteractorImpl() {
    }

    /**
     * Key given to RetrofitManager.getInstance by both branches, so both requests come from the
     * same manager instance.
     */
    private final String API_TYPE = "followList";

    @Override
    public Subscription getFollowList(final RequestCallBack<FollowEntity> callback, RequestBody body, int type) {
        // Only exactly 0 picks followList; for example 1, -1 or 2 all go to beFollowList.
        if (type == 0) {
            return RetrofitManager.getInstance(API_TYPE).followList(body)
                    .compose(TransformUtils.defaultSchedulers())
                    .subscribe(new Observer<FollowEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors raised by the observable chain carry no server code, so only
                            // the exception text goes on, and Throwable.getMessage may be null.
                            callback.onError(e.getMessage());
                        }

                        @Override
                        public void onNext(FollowEntity entity) {
                            // A delivered entity can still be a server-side failure, so isSuccess
                            // chooses between success and onError.
                            if (entity.isSuccess()) {
                                callback.success(entity);
                            } else {
                                ArrayList<TenantError> errors = entity.getErrors();
                                // Only the first TenantError is reported, with its code; a null or
                                // empty list falls back to the request_failed string resource.
                                if (errors != null && errors.size() > 0) {
                                    callback.onError(errors.get(0).getMessage(),errors.get(0).getCode());
                                } else {
                                    callback.onError(Application.getInstances().getString(R.string.request_failed));
                                }
                            }
                        }
                    });
        } else {
            return RetrofitManager.getInstance(API_TYPE).beFollowList(body)
                    .compose(TransformUtils.defaultSchedulers())
                    .subscribe(new Observer<FollowEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            callback.onError(e.getMessage());
                        }

                        @Override
                        public void onNext(FollowEntity entity) {
                            if (entity.isSuccess()) {
                                callback.success(entity);
                            } else {
                                // This branch never reads getErrors, so no error code reaches the
                                // caller here.
                                String message = entity.getMessage();
                                // A null or empty message fails TextUtils.isEmpty, which sends the
                                // generic request_failed text instead.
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
}
