/*
 * Sends a parameter map to the text filter endpoint through RetrofitManager and reports the result
 * to a RequestCallBack. Success here needs two fields at once, status 200 and res 1, and failures
 * pass the entity's own msg with no fallback text or error code.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.TextFilterEntity;
import com.dalvavan.mvp.interactor.TextFilterInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class TextFilterInteractorImpl implements TextFilterInteractor<TextFilterEntity> {

    /**
     * Key passed to RetrofitManager.getInstance for the text filter request.
     */
    private final String API_TYPE = "textFilter";

    @Inject
    public TextFilterInteractorImpl() {

    }

    @Override
    public Subscription textFilter(final RequestCallBack<TextFilterEntity> callback, HashMap<String, Object> requestParams) {
        return RetrofitManager.getInstance(API_TYPE)
                .textFilter(requestParams)
                .compose(TransformUtils.<TextFilterEntity>defaultSchedulers())
                .subscribe(new Observer<TextFilterEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        callback.onError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(TextFilterEntity textFilterEntity) {
                        // Both checks must hold: status 200 with res 0 still goes to onError, as
                        // does res 1 with status 500.
                        if (textFilterEntity.getStatus() == 200 && textFilterEntity.getRes() == 1) {
                            callback.success(textFilterEntity);
                        } else {
                            // The msg is passed as it stands, without the request_failed fallback
                            // used elsewhere.
                            callback.onError(textFilterEntity.getMsg());
                        }
                    }
                });
    }
}
