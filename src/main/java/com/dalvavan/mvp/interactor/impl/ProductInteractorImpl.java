/*
 * Loads the product list for a request body and reports each response to the RequestCallBack.
 * Unlike most interactors, it judges success by the response code, not by a success flag. The
 * request starts on subscription, and the returned Subscription lets the caller stop listening.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.ProductEntity;
import com.dalvavan.mvp.interactor.ProductInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class ProductInteractorImpl implements ProductInteractor<ProductEntity> {
    /**
     * Key given to RetrofitManager.getInstance on each getProduct call.
     */
    private final String API_TYPE = "loadProductList";

    /**
     * The constructor is empty so that Dagger can inject the class with no dependencies.
     */
    @Inject
    public ProductInteractorImpl() {
    }

    @Override
    public Subscription getProduct(RequestCallBack<ProductEntity> callBack, RequestBody body) {
        return RetrofitManager.getInstance(API_TYPE).getProduct(body)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<ProductEntity>() {
                    // Nothing is done on completion, because results are already delivered in
                    // onNext.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures end here. A null exception message is
                        // forwarded.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ProductEntity entity) {
                        // Success means the code is exactly the string "200". Putting the literal
                        // first keeps a null code from throwing, so a null code just counts as
                        // failure.
                        if ("200".equals(entity.getCode())) {
                            callBack.success(entity);
                        } else {
                            String msg = entity.getMessage();
                            // TextUtils.isEmpty rejects both null and "". A blank message falls
                            // through to the generic text.
                            if (!TextUtils.isEmpty(msg)) {
                                callBack.onError(msg);
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
