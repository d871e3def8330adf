/*
 * Posts a caller-built RequestBody to the qaDetail service and routes the parsed QaDetailEntity to
 * a RequestCallBack. getQaDetail chains the RetrofitManager call, the default schedulers
 * transformer from TransformUtils and an anonymous observer. It returns the Subscription so the
 * caller can cancel. Success follows the entity's isSuccess flag, and a failure carries either the
 * server message or a generic string.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.QaDetailEntity;
import com.dalvavan.mvp.interactor.QaDetailInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class QaDetailInteractorImpl implements QaDetailInteractor<QaDetailEntity> {
    /**
     * Key passed to RetrofitManager.getInstance for this request.
     */
    private final String API_TYPE = "qaDetail";

    @Inject
    public QaDetailInteractorImpl() {

    }

    @Override
    public Subscription getQaDetail(final RequestCallBack<QaDetailEntity> callback, RequestBody body) {
        return RetrofitManager.getInstance(API_TYPE)
                .qaDetail(body).compose(TransformUtils.<QaDetailEntity>defaultSchedulers()).subscribe(new Observer<QaDetailEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures forward only the exception message.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(QaDetailEntity entity) {
                        if (entity.isSuccess()) {
                            callback.success(entity);
                        } else {
                            String message = entity.getMessage();
                            // TextUtils.isEmpty counts both null and an empty message as missing,
                            // so either case falls back to the request_failed resource string. Any
                            // other server message is passed through unchanged.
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
