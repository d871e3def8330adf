/*
 * Posts a suggestion RequestBody to the saveSuggestion service and reports the BaseErrorEntity
 * result to a RequestCallBack. saveSuggestion chains the RetrofitManager call, the TransformUtils
 * default schedulers and an anonymous observer. It returns the Subscription for cancellation. The
 * entity's isSuccess flag decides the outcome, and failures carry the server message or a generic
 * string.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.SaveSuggestionInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class SaveSuggestionInteractorImpl implements SaveSuggestionInteractor<BaseErrorEntity> {

    /**
     * Key passed to RetrofitManager.getInstance for this request.
     */
    private final String API_TYPE = "saveSuggestion";

    @Inject
    public SaveSuggestionInteractorImpl() {

    }

    @Override
    public Subscription saveSuggestion(final RequestCallBack<BaseErrorEntity> callback, RequestBody body) {
        return RetrofitManager.getInstance(API_TYPE)
                .saveSuggestion(body).compose(TransformUtils.<BaseErrorEntity>defaultSchedulers()).subscribe(new Observer<BaseErrorEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception message is forwarded on transport or parsing failure.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity entity) {
                        // The outcome follows isSuccess on the entity; no code string is compared
                        // here.
                        if (entity.isSuccess()) {
                            callback.success(entity);
                        } else {
                            String message = entity.getMessage();
                            // TextUtils.isEmpty treats null and empty alike, and both lead to the
                            // request_failed resource string.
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
