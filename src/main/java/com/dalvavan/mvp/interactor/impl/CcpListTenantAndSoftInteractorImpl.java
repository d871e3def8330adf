/*
 * Requests the tenant-and-software list, which takes no arguments, and routes the outcome to a
 * RequestCallBack. getCcpListTenantAndSoft passes the RetrofitManager call through the
 * TransformUtils default scheduler transformer, then subscribes an Observer and returns its
 * Subscription. Transport errors report only the exception message. A response marked unsuccessful
 * reports its first structured TenantError, including the code, through the two-argument onError.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.TenantListEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.CcpListTenantAndSoftInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class CcpListTenantAndSoftInteractorImpl implements CcpListTenantAndSoftInteractor<TenantListEntity> {

    /**
     * Key given to RetrofitManager.getInstance for the tenant list call.
     */
    private final String API_TYPE = "ccpListTenantAndSofts";

    @Inject
    public CcpListTenantAndSoftInteractorImpl() {
    }

    @Override
    public Subscription getCcpListTenantAndSoft(final RequestCallBack<TenantListEntity> callBack) {

        return RetrofitManager.getInstance(API_TYPE)
                .ccpListTenantAndSofts()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<TenantListEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(TenantListEntity data) {
                        if (data.isSuccess()){
                            callBack.success(data);
                        }else {
                            // Only the first entry of the errors list is reported, with both its
                            // message and its code. For errors [A, B], the callback gets
                            // onError(A.message, A.code) and B is dropped.
                            ArrayList<TenantError> errors = data.getErrors();
                            // The null check comes before size(), so a missing list does not
                            // throw. A null or empty list sends only the generic request_failed
                            // text, with no code.
                            if (errors != null && errors.size() > 0){
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            }else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }

                });
    }
}
