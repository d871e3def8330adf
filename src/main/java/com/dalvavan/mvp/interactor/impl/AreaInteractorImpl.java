/*
 * Loads area lists at three levels, countries, provinces and cities, chosen by the method string.
 * Each case builds its own request from the RetrofitManager instance keyed by API_TYPE, applies
 * TransformUtils.defaultSchedulers() and subscribes an observer with identical reply handling. The
 * requestBody string is used for provinces and cities and ignored for countries. Any other method
 * value returns null and starts no request, so callers must check the Subscription before using or
 * unsubscribing it.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.AreaEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.AreaInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class AreaInteractorImpl implements AreaInteractor<AreaEntity> {

    @Inject
    public AreaInteractorImpl() {
    }

    /**
     * One key for all three area requests, so countries, provinces and cities share the same
     * RetrofitManager instance key.
     */
    private final String API_TYPE = "area";

    @Override
    public Subscription getArea(final RequestCallBack<AreaEntity> callBack, String method, String requestBody) {
        // The string switch matches exactly and is case-sensitive, so "getcity" matches nothing
        // and ends at return null. A null method throws NullPointerException at the switch.
        switch (method) {
            case "getCountry":
                // The country request takes no parameters, so requestBody is not used in this
                // case.
                return RetrofitManager.getInstance(API_TYPE).getCountry()
                        .compose(TransformUtils.defaultSchedulers())
                        .subscribe(new Observer<AreaEntity>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The same transport-failure handling is repeated in all three
                                // cases: message only, no code.
                                callBack.onError(e.getMessage());
                            }

                            @Override
                            public void onNext(AreaEntity areaEntity) {
                                if (areaEntity.isSuccess()) {
                                    callBack.success(areaEntity);
                                } else {
                                    // If the reply is not successful, its error list is read.
                                    ArrayList<TenantError> errors = areaEntity.getErrors();
                                    if (errors != null && errors.size() > 0) {
                                        // The first error's message and code are reported, and the
                                        // rest are ignored.
                                        callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                                    } else {
                                        // Fallback when a failed reply lists no errors.
                                        callBack.onError(Application.getInstances().getString(R.string.request_failed));
                                    }
                                }
                            }
                        });
            // requestBody is handed unchanged to getProvinces. Its contents are not checked here.
            case "getProvince":
                return RetrofitManager.getInstance(API_TYPE).getProvinces(requestBody)
                        .compose(TransformUtils.defaultSchedulers())
                        .subscribe(new Observer<AreaEntity>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                callBack.onError(e.getMessage());
                            }

                            @Override
                            public void onNext(AreaEntity areaEntity) {
                                // Same success test as the country case. A change to it has to be
                                // made in all three observers.
                                if (areaEntity.isSuccess()) {
                                    callBack.success(areaEntity);
                                } else {
                                    ArrayList<TenantError> errors = areaEntity.getErrors();
                                    if (errors != null && errors.size() > 0) {
                                        // Reports only the first server error, with its code.
                                        callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                                    } else {
                                        callBack.onError(Application.getInstances().getString(R.string.request_failed));
                                    }
                                }
                            }
                        });
            // The same requestBody string goes to getCities, so the caller must supply the
            // parameters the city request expects.
            case "getCity":
                return RetrofitManager.getInstance(API_TYPE).getCities(requestBody)
                        .compose(TransformUtils.defaultSchedulers())
                        .subscribe(new Observer<AreaEntity>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                callBack.onError(e.getMessage());
                            }

                            @Override
                            public void onNext(AreaEntity areaEntity) {
                                // The success path delivers the whole AreaEntity to the callback.
                                if (areaEntity.isSuccess()) {
                                    callBack.success(areaEntity);
                                } else {
                                    ArrayList<TenantError> errors = areaEntity.getErrors();
                                    if (errors != null && errors.size() > 0) {
                                        // The first error wins, as in the other two cases.
                                        callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                                    } else {
                                        // Generic request_failed text when no error entries exist.
                                        callBack.onError(Application.getInstances().getString(R.string.request_failed));
                                    }
                                }
                            }
                        });
        }

        // Reached only when method matches none of the three cases. Each case returns, so there is
        // no fall-through between them.
        return null;
    }
}
