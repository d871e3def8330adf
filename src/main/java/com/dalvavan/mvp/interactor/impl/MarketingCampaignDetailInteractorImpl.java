/*
 * Fetches the detail of one marketing campaign by id and reports the outcome to a RequestCallBack.
 * The request observable comes from RetrofitManager and goes through
 * TransformUtils.defaultSchedulers. An anonymous Observer then turns each response into a callback
 * call. A response whose isSuccess is false becomes an error, using the first TenantError's
 * message and code when present, otherwise the localized request_failed string.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.MarketingCampaignDetailEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.MarketingCampaignDetailInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class MarketingCampaignDetailInteractorImpl implements MarketingCampaignDetailInteractor<MarketingCampaignDetailEntity> {
    /**
     * Used only as the argument to RetrofitManager.getInstance when the request is built.
     */
    private final String API_TYPE = "getMarketingCampaignDetailForUser";

    @Inject
    public MarketingCampaignDetailInteractorImpl() {

    }

    @Override
    public Subscription getMarketingCampaignDetail(final RequestCallBack<MarketingCampaignDetailEntity> callback, String id) {
        // The returned Subscription lets the caller unsubscribe, after which no more callbacks
        // arrive.
        return RetrofitManager.getInstance(API_TYPE)
                .getMarketingCampaignDetail(id)
                .compose(TransformUtils.<MarketingCampaignDetailEntity>defaultSchedulers())
                .subscribe(new Observer<MarketingCampaignDetailEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception from the stream lands here, and getMessage may be null,
                        // which is passed on unchanged.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(MarketingCampaignDetailEntity data) {
                        if (data.isSuccess()) {
                            callback.success(data);
                        } else {
                            ArrayList<TenantError> errors = data.getErrors();
                            if (errors != null && errors.size() > 0) {
                                // Only the first error is reported, and later entries in the list
                                // are dropped.
                                callback.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // Reached when the error list is null or empty, so the caller
                                // still gets a readable message.
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
