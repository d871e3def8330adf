/*
 * Fetches the list of tenants and their software as a TenantListEntity and reports it through a
 * RequestCallBack. The argument-free listTenantAndSofts request comes from the RetrofitManager
 * selected by API_TYPE and is composed with TransformUtils.defaultSchedulers(). A successful reply
 * is passed on whole. On failure, the first TenantError's message and code are reported, or the
 * request_failed string if no errors came back. Exceptions arrive at onError with their message.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.TenantListEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.ListTenantAndSoftInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class ListTenantAndSoftInteractorImpl implements ListTenantAndSoftInteractor<TenantListEntity> {

    /**
     * Selector for RetrofitManager.getInstance; it stays constant after construction.
     */
    private final String API_TYPE;

    @Inject
    public ListTenantAndSoftInteractorImpl() {
        API_TYPE = "listTenantAndSofts";
    }

    @Override
    public Subscription getListTenantAndSoft(final RequestCallBack<TenantListEntity> callback) {

        Subscription s = RetrofitManager.getInstance(API_TYPE).listTenantAndSofts()
                .compose(TransformUtils.<TenantListEntity>defaultSchedulers())
                .subscribe(new Observer<TenantListEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(TenantListEntity tenantEntity) {

                        if (tenantEntity.isSuccess()) {
                            callback.success(tenantEntity);
                        } else {
                            ArrayList<TenantError> errors = tenantEntity.getErrors();
                            // With errors [X] the callback gets X's message and code. With a null
                            // or empty list, it gets only the localized generic failure text.
                            if (errors != null && errors.size() > 0) {
                                callback.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }

                    }
                });


        // Unsubscribing the returned Subscription stops the Observer from receiving further
        // events, so the callback is not called afterwards.
        return s;
    }

}
