/*
 * Sends two kinds of report requests, one against a user and one against content, each with a
 * caller-built RequestBody. Both methods take the service from RetrofitManager under the same key.
 * Both apply the TransformUtils default schedulers and subscribe observers with identical
 * handling. A BaseErrorEntity whose isSuccess flag is true goes to success; otherwise the server
 * message, or a generic string when it is empty, goes to onError. Each method returns its
 * Subscription for cancellation.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.ReportStarUserInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class ReportStarUserInteractorImpl implements ReportStarUserInteractor<BaseErrorEntity> {
    /**
     * Shared key: reportStarUser and reportContent both pass this value to
     * RetrofitManager.getInstance.
     */
    private final String API_TYPE = "reportStarUser";

    @Inject
    public ReportStarUserInteractorImpl() {

    }

    @Override
    public Subscription reportStarUser(final RequestCallBack<BaseErrorEntity> callback, RequestBody body) {
        // Sends the user report body; the outcome is judged only by isSuccess on the returned
        // entity.
        return RetrofitManager.getInstance(API_TYPE)
                .reportStarUser(body).compose(TransformUtils.<BaseErrorEntity>defaultSchedulers()).subscribe(new Observer<BaseErrorEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures forward only the exception message.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity baseErrorEntity) {
                        if (baseErrorEntity.isSuccess()) {
                            callback.success(baseErrorEntity);
                        } else {
                            String message = baseErrorEntity.getMessage();
                            // TextUtils.isEmpty covers both null and empty, and either one leads
                            // to the request_failed resource string.
                            if (!TextUtils.isEmpty(message)) {
                                callback.onError(message);
                            } else {
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }

    @Override
    public Subscription reportContent(final RequestCallBack<BaseErrorEntity> callback, RequestBody body) {
        // Sends the content report through the same service key as reportStarUser, differing only
        // in the service method called.
        return RetrofitManager.getInstance(API_TYPE)
                .reportContent(body).compose(TransformUtils.<BaseErrorEntity>defaultSchedulers()).subscribe(new Observer<BaseErrorEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in reportStarUser, only the exception message reaches the callback.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity baseErrorEntity) {
                        if (baseErrorEntity.isSuccess()) {
                            callback.success(baseErrorEntity);
                        } else {
                            String message = baseErrorEntity.getMessage();
                            // Empty or null server messages fall back to the generic
                            // request_failed string.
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
