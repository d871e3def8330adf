/*
 * Fetches the product category list by posting the caller's RequestBody through RetrofitManager
 * and turns the single reply into a success or error callback. The request runs under
 * TransformUtils.defaultSchedulers(), and the returned Subscription lets the caller cancel it.
 * Transport failures arrive in onError. Replies whose isSuccess() is false are handled in onNext.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.AllCategoryEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.AllCategoryInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class AllCategoryInteractorImpl implements AllCategoryInteractor<AllCategoryEntity> {

    @Inject
    public AllCategoryInteractorImpl() {

    }

    /**
     * Key handed to RetrofitManager.getInstance when the request is built.
     */
    private final String API_TYPE = "appManageLoadProductCategory";

    @Override
    public Subscription getAllCategory(final RequestCallBack<AllCategoryEntity> callBack, RequestBody requestBody) {
        return RetrofitManager.getInstance(API_TYPE)
                .getAllCategory(requestBody)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<AllCategoryEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Uses the one-argument onError, so transport failures carry no error
                        // code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(AllCategoryEntity allCategoryEntity) {
                        if (allCategoryEntity.isSuccess()) {
                            callBack.success(allCategoryEntity);
                        } else {
                            // When the server lists errors, only the first is reported, together
                            // with its code. A null or empty list falls back to the generic
                            // request_failed text, which has no code.
                            ArrayList<TenantError> errors = allCategoryEntity.getErrors();
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
