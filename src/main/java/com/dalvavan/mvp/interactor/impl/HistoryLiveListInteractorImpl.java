/*
 * Fetches a list of past live sessions, capped by the given limit, and reports the result through
 * a RequestCallBack. The request gets the default schedulers and is subscribed at once, and the
 * returned Subscription cancels it. Success means the response code equals "200", and any other
 * outcome reports the entity's message or a generic resource string.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.HistoryLiveListEntity;
import com.dalvavan.mvp.interactor.HistoryLiveListInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class HistoryLiveListInteractorImpl implements HistoryLiveListInteractor<HistoryLiveListEntity> {

    @Inject
    public HistoryLiveListInteractorImpl() {
    }
    /**
     * Key that picks the RetrofitManager instance for this call.
     */
    private final String API_TYPE = "getHistoryLiveList";

    @Override
    public Subscription getHistoryLiveList(final RequestCallBack<HistoryLiveListEntity> callback, int limit) {
        // limit goes to the service unchecked, so zero or negative values reach the server as they
        // are.
        return RetrofitManager.getInstance(API_TYPE).getHistoryLiveList(limit)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<HistoryLiveListEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors forward only the exception text, which may be null.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(HistoryLiveListEntity entity) {
                        // A null code, or any code other than exactly "200", goes to the error
                        // branch.
                        if ("200".equals(entity.getCode())) {
                            callback.success(entity);
                        } else {
                            // No error code is passed on; an empty or null message is replaced by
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
