/*
 * Loads a dynamic feed as a QaEntity, either the general list or the list tied to the starred
 * view, and hands it to a RequestCallBack. Both methods take a prepared RequestBody, call the
 * manager obtained for the "dynamicList" key, apply the shared scheduler transformer and subscribe
 * an observer with the same mapping. When isSuccess is true the result goes to success. Otherwise
 * the callback gets the first server error's message and code, or request_failed when the error
 * list is null or empty. Each call returns its own Subscription, so two requests in flight can be
 * cancelled separately.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.QaEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.DynamicListInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class DynamicListInteractorImpl implements DynamicListInteractor<QaEntity> {

    /**
     * Shared by both list requests; the two methods differ only in which network call they invoke.
     */
    private final String API_TYPE = "dynamicList";

    @Inject
    public DynamicListInteractorImpl() {
    }

    @Override
    public Subscription getDynamicList(RequestCallBack<QaEntity> callBack, RequestBody requestBody) {
        return RetrofitManager.getInstance(API_TYPE)
                .getDynamicList(requestBody)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<QaEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error carries only the throwable's message, possibly null, with
                        // no code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(QaEntity data) {
                        if (data.isSuccess()) {
                            callBack.success(data);
                        } else {
                            // Only index 0 is read: an error list of size 3 still yields one
                            // onError call, with the first entry's message and code.
                            ArrayList<TenantError> errList = data.getErrors();
                            if (errList != null && errList.size() > 0) {
                                TenantError error = errList.get(0);
                                callBack.onError(error.getMessage(), error.getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }

    @Override
    public Subscription getDynamicListInStar(RequestCallBack<QaEntity> callBack, RequestBody requestBody) {
        return RetrofitManager.getInstance(API_TYPE)
                .getDynamicListInStar(requestBody)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<QaEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(QaEntity data) {
                        if (data.isSuccess()) {
                            callBack.success(data);
                        } else {
                            // Failure mapping is identical to the general list: the first
                            // TenantError's message and code, else request_failed.
                            ArrayList<TenantError> errList = data.getErrors();
                            if (errList != null && errList.size() > 0) {
                                TenantError error = errList.get(0);
                                callBack.onError(error.getMessage(), error.getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
