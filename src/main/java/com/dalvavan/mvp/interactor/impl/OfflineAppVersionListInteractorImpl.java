/*
 * Posts the given RequestBody to fetch the version list of offline apps and reports the result to
 * a RequestCallBack. The observable from getOfflineAppVersionList goes through
 * TransformUtils.defaultSchedulers before an Observer subscribes. A successful response is
 * forwarded whole. A response with isSuccess false is reported through the two-argument onError
 * with the first TenantError's message and code, or through the one-argument onError with the
 * localized request_failed string when no errors are present.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.OfflineAppVersionListEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.OfflineAppVersionListInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class OfflineAppVersionListInteractorImpl implements OfflineAppVersionListInteractor<OfflineAppVersionListEntity> {
    /**
     * Handed only to RetrofitManager.getInstance when each request is built.
     */
    private final String API_TYPE = "offlineAppVersionList";

    @Inject
    public OfflineAppVersionListInteractorImpl() {

    }

    @Override
    public Subscription getOfflineAppVersionList(final RequestCallBack<OfflineAppVersionListEntity> callback, RequestBody requestBody) {
        // The caller owns the returned Subscription and should unsubscribe when results are no
        // longer wanted.
        return RetrofitManager.getInstance(API_TYPE)
                .getOfflineAppVersionList(requestBody)
                .compose(TransformUtils.<OfflineAppVersionListEntity>defaultSchedulers())
                .subscribe(new Observer<OfflineAppVersionListEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any stream failure reports just its message, possibly null.
                        callback.onError(e.getMessage());

                    }

                    @Override
                    public void onNext(OfflineAppVersionListEntity data) {
                        if (data.isSuccess()) {
                            callback.success(data);
                        } else {
                            ArrayList<TenantError> errors = data.getErrors();
                            if (errors != null && errors.size() > 0) {
                                // With several errors, for example two, only the first one reaches
                                // the callback.
                                callback.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // Used when the error list is null or has size zero.
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
