/*
 * Posts the given RequestBody to fetch the offline app list and reports the outcome to a
 * RequestCallBack. RetrofitManager supplies the observable, TransformUtils.defaultSchedulers is
 * applied, and an anonymous Observer maps each response to a callback call. A response with
 * isSuccess true goes to success. A failed one is reported with the first TenantError's message
 * and code, or with the localized request_failed string when the error list is null or empty.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.OfflineAppListEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.OfflineAppListInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class OfflineAppListInteractorImpl implements OfflineAppListInteractor<OfflineAppListEntity> {
    /**
     * Used only as the argument to RetrofitManager.getInstance.
     */
    private final String API_TYPE = "offlineAppList";

    @Inject
    public OfflineAppListInteractorImpl() {

    }
    @Override
    public Subscription getOfflineAppList(final RequestCallBack<OfflineAppListEntity> callback, RequestBody requestBody) {
        // Unsubscribing the returned Subscription stops further callback calls.
        return RetrofitManager.getInstance(API_TYPE)
                .getOfflineAppList(requestBody)
                .compose(TransformUtils.<OfflineAppListEntity>defaultSchedulers())
                .subscribe(new Observer<OfflineAppListEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception's message is passed on, and it may be null.
                        callback.onError(e.getMessage());

                    }

                    @Override
                    public void onNext(OfflineAppListEntity data) {
                        if (data.isSuccess()) {
                            callback.success(data);
                        } else {
                            ArrayList<TenantError> errors = data.getErrors();
                            if (errors != null && errors.size() > 0) {
                                // Only the first TenantError is surfaced, with its code.
                                callback.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // Fallback when no errors are listed.
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
