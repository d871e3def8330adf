/*
 * Fetches the marks list for one hxGroupId and reports the result to a RequestCallBack. The
 * observable from getMsgMarkList goes through TransformUtils.defaultSchedulers and an Observer.
 * Success is judged by the response code string rather than an isSuccess flag. On failure a
 * non-empty response message is preferred, and otherwise the localized request_failed string is
 * used.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.MarkListEntity;
import com.dalvavan.mvp.interactor.MsgMarkListInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class MsgMarkListInteractorImpl implements MsgMarkListInteractor<MarkListEntity> {
    /**
     * Serves only as the argument to RetrofitManager.getInstance.
     */
    private final String API_TYPE = "msgMarkList";

    @Inject
    public MsgMarkListInteractorImpl() {

    }
    @Override
    public Subscription getMsgMarkList(final RequestCallBack<MarkListEntity> callback, String hxGroupId) {
        return RetrofitManager.getInstance(API_TYPE)
                .getMsgMarkList(hxGroupId)
                .compose(TransformUtils.<MarkListEntity>defaultSchedulers())
                .subscribe(new Observer<MarkListEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception message is forwarded, null included.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(MarkListEntity data) {
                        // Only the exact string "200" counts as success, and a null code safely
                        // falls through because equals runs on the literal.
                        if ("200".equals(data.getCode())) {
                            callback.success(data);
                        } else if (!TextUtils.isEmpty(data.getMessage())) {
                            callback.onError(data.getMessage());
                        } else {
                            callback.onError(Application.getInstances().getString(R.string.request_failed));
                        }
                    }
                });
    }
}
