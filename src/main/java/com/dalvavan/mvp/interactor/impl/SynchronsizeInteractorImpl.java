/*
 * Sends a hxGroupId to the synchronize endpoint through RetrofitManager and reports the result to
 * a RequestCallBack. Unlike the entities checked with isSuccess, an UpperBaseEntity counts as
 * successful only when its code string is "200"; otherwise its own message, or a localized
 * fallback, goes to onError.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.base.UpperBaseEntity;
import com.dalvavan.mvp.interactor.SynchronsizeInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class SynchronsizeInteractorImpl implements SynchronsizeInteractor<UpperBaseEntity> {

    /**
     * Key handed to RetrofitManager.getInstance for the synchronize call.
     */
    private final String API_TYPE = "synchronsize";

    @Inject
    public SynchronsizeInteractorImpl() {

    }

    @Override
    public Subscription synchronsize(final RequestCallBack<UpperBaseEntity> callback, String hxGroupId) {
        return RetrofitManager.getInstance(API_TYPE)
                .synchronize(hxGroupId)
                .compose(TransformUtils.<UpperBaseEntity>defaultSchedulers())
                .subscribe(new Observer<UpperBaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        callback.onError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(UpperBaseEntity taskEntity) {
                        // Comparing from the literal means a null code counts as failure rather
                        // than throwing; a code of "201" also takes the error branch.
                        if ("200".equals(taskEntity.getCode())) {
                            callback.success(taskEntity);
                        } else {
                            // TextUtils.isEmpty treats both null and "" as empty, so either case
                            // falls through to the request_failed string.
                            if (!TextUtils.isEmpty(taskEntity.getMessage())) {
                                callback.onError(taskEntity.getMessage());
                            } else {
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
