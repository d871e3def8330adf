/*
 * Posts a RequestBody to the rank product list service and delivers the RankListEntity to a
 * RequestCallBack. getRankList gets the service from RetrofitManager, applies the TransformUtils
 * default schedulers and subscribes an observer that sorts each response into success or error.
 * The Subscription is returned for cancellation.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.RankListEntity;
import com.dalvavan.mvp.interactor.RankListInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class RankListInteractorImpl implements RankListInteractor<RankListEntity> {
    /**
     * Key handed to RetrofitManager.getInstance for this request.
     */
    private final String API_TYPE = "getRankProductList";

    @Inject
    public RankListInteractorImpl() {

    }

    @Override
    public Subscription getRankList(final RequestCallBack<RankListEntity> callback, RequestBody body) {
        return RetrofitManager.getInstance(API_TYPE)
                .getRankList(body)
                .compose(TransformUtils.<RankListEntity>defaultSchedulers()).subscribe(new Observer<RankListEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures forward only the exception message, with no
                        // code.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(RankListEntity rankListEntity) {
                        // Success is a string match of the response code against "200". Putting
                        // the literal first means a null code counts as failure instead of
                        // throwing.
                        if ("200".equals(rankListEntity.getCode())) {
                            callback.success(rankListEntity);
                        } else {
                            // A non-empty server message is shown as is; null or empty falls back
                            // to the request_failed resource string.
                            if (!TextUtils.isEmpty(rankListEntity.getMessage())) {
                                callback.onError(rankListEntity.getMessage());
                            } else {
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
