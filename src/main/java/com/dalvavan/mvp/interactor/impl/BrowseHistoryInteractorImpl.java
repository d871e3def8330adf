/*
 * Fetches browse history by posting the caller's RequestBody through the RetrofitManager instance
 * keyed by API_TYPE and routes the single reply to a RequestCallBack. The request runs under
 * TransformUtils.defaultSchedulers(), and the returned Subscription lets the caller cancel it.
 * Transport failures report only a message. Failed replies report the first server error with its
 * code, or the request_failed text when none is listed.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.BrowseHistoryEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.BrowseHistoryInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class BrowseHistoryInteractorImpl implements BrowseHistoryInteractor<BrowseHistoryEntity> {

    @Inject
    public BrowseHistoryInteractorImpl() {
    }

    /**
     * Passed to RetrofitManager.getInstance to pick the instance for this request.
     */
    private final String API_TYPE = "browseHistory";

    @Override
    public Subscription getBrowseHistory(final RequestCallBack<BrowseHistoryEntity> callBack, RequestBody requestBody) {
        return RetrofitManager.getInstance(API_TYPE)
                .getBrowseHistory(requestBody)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<BrowseHistoryEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception message is forwarded without a code and can be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BrowseHistoryEntity browseHistoryEntity) {
                        if (browseHistoryEntity.isSuccess()) {
                            callBack.success(browseHistoryEntity);
                        } else {
                            // getErrors() can be null, so it is checked before indexing.
                            ArrayList<TenantError> errors = browseHistoryEntity.getErrors();
                            // Only the first error reaches the callback, for example the first
                            // entry of a three-error list.
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // Fallback for a failed reply with a null or empty error list.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }

}
