/*
 * Queries whether the life-diary agreement has been accepted and reports the
 * LifeDiaryIsAgreeEntity through a RequestCallBack. The argument-free request comes from the
 * RetrofitManager selected by API_TYPE and is composed with TransformUtils.defaultSchedulers(). On
 * an unsuccessful reply, the first TenantError supplies both message and code, and transport
 * failures pass only the exception message. The returned Subscription lets the caller stop
 * delivery.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.LifeDiaryIsAgreeEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.LifeDiaryIsAgreeInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class LifeDiaryIsAgreeInteractorImpl implements LifeDiaryIsAgreeInteractor<LifeDiaryIsAgreeEntity> {
    /**
     * Key for RetrofitManager.getInstance; it is assigned once in the constructor.
     */
    private final String API_TYPE;

    @Inject
    public LifeDiaryIsAgreeInteractorImpl() {
        API_TYPE = "lifeDiaryIsAgree";
    }

    @Override
    public Subscription lifeDiaryIsAgree(final RequestCallBack<LifeDiaryIsAgreeEntity> callback) {

        Subscription s = RetrofitManager.getInstance(API_TYPE).lifeDiaryIsAgree()
                .compose(TransformUtils.<LifeDiaryIsAgreeEntity>defaultSchedulers())
                .subscribe(new Observer<LifeDiaryIsAgreeEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(LifeDiaryIsAgreeEntity lifeDiaryIsAgree) {

                        if (lifeDiaryIsAgree.isSuccess()) {
                            callback.success(lifeDiaryIsAgree);
                        } else {
                            ArrayList<TenantError> errors = lifeDiaryIsAgree.getErrors();
                            // The null check comes before size(), so a missing list does not throw
                            // and falls through to the generic message.
                            if (errors != null && errors.size() > 0) {
                                callback.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // Used when the reply failed without any TenantError; no error
                                // code accompanies this message.
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }

                    }
                });


        return s;
    }
}
