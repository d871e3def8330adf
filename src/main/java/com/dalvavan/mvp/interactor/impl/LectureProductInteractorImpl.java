/*
 * Posts a RequestBody to fetch lecture product information as a ClassListEntity and reports the
 * result through a RequestCallBack. The body goes to getLectureProductInfo on the RetrofitManager
 * chosen by API_TYPE, and the observable is composed with TransformUtils.defaultSchedulers().
 * Unlike message-based interactors, failures here are reported from the entity's TenantError list,
 * passing both a message and a code. Transport exceptions reach onError with only their message.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.ClassListEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.LectureProductInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class LectureProductInteractorImpl implements LectureProductInteractor<ClassListEntity> {

    /**
     * Selector string passed to RetrofitManager.getInstance; it is never changed after
     * construction.
     */
    private final String API_TYPE;

    @Inject
    public LectureProductInteractorImpl() {
        API_TYPE = "getLectureProductInfo";
    }

    @Override
    public Subscription getLectureProduct(final RequestCallBack<ClassListEntity> callback, RequestBody body) {

        // The caller builds the RequestBody; this method forwards it as-is.
        Subscription s = RetrofitManager.getInstance(API_TYPE).getLectureProductInfo(body)
                .compose(TransformUtils.<ClassListEntity>defaultSchedulers())
                .subscribe(new Observer<ClassListEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ClassListEntity classListEntity) {

                        if (classListEntity.isSuccess()) {
                            callback.success(classListEntity);
                        } else {
                            ArrayList<TenantError> errors = classListEntity.getErrors();
                            // Only the first error is reported. For example, with errors [A, B]
                            // the callback receives A's message and code and ignores B. A null or
                            // empty list yields the request_failed text through the one-argument
                            // onError, with no code.
                            if (errors != null && errors.size() > 0) {
                                callback.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }

                    }
                });


        return s;
    }


}
