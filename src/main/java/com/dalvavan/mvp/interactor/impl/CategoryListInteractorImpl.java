/*
 * Fetches the product category list for a given proType and forwards the result to a
 * RequestCallBack. getCategoryList chains the RetrofitManager call, the TransformUtils default
 * scheduler transformer and an anonymous Observer, and returns the Subscription for later
 * unsubscribing. Network failures pass the exception message to onError. A response goes to
 * success only when its code is "200".
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.CategoryListEntity;
import com.dalvavan.mvp.interactor.CategoryListInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class CategoryListInteractorImpl implements CategoryListInteractor<CategoryListEntity> {

    /**
     * Key handed to RetrofitManager.getInstance for the category-list call.
     */
    private final String API_TYPE = "getProductCategoryList";

    @Inject
    public CategoryListInteractorImpl() {
    }

    @Override
    public Subscription getCategoryList(final RequestCallBack<CategoryListEntity> callBack, String proType) {

        return RetrofitManager.getInstance(API_TYPE)
                .getCategoryList(proType)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<CategoryListEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(CategoryListEntity data) {
                        // Success is judged by the code string, not a flag. Code "200" calls
                        // success, while "500" or a null code falls to the error branch. Comparing
                        // from the literal side keeps a null code from throwing.
                        if ("200".equals(data.getCode())) {
                            callBack.success(data);
                        } else {
                            // TextUtils.isEmpty treats null and empty alike, so either one falls
                            // back to the localized request_failed text.
                            if (!TextUtils.isEmpty(data.getMessage())) {
                                callBack.onError(data.getMessage());
                            }else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }

                });
    }
}
