/*
 * Requests the marketing campaign for the user's preference and reports the outcome to a
 * RequestCallBack. The call takes no arguments besides the callback. The observable from
 * RetrofitManager goes through TransformUtils.defaultSchedulers and is subscribed with an Observer
 * that maps every response to a callback call. When isSuccess is false, the first TenantError
 * supplies message and code, and otherwise the localized request_failed string is sent.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.MarketingCampaignEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.MarketingCampaignInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class MarketingCampaignInteractorImpl implements MarketingCampaignInteractor<MarketingCampaignEntity> {
    /**
     * Passed to RetrofitManager.getInstance and otherwise unused.
     */
    private final String API_TYPE = "getMarketingCampaignIdForPreference";

    @Inject
    public MarketingCampaignInteractorImpl() {

    }

    @Override
    public Subscription getMarketingCampaign(final RequestCallBack<MarketingCampaignEntity> callback) {
        // Keep the returned Subscription to unsubscribe, for example when the caller is destroyed.
        return RetrofitManager.getInstance(API_TYPE)
                .getMarketingCampaign()
                .compose(TransformUtils.<MarketingCampaignEntity>defaultSchedulers())
                .subscribe(new Observer<MarketingCampaignEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage can be null, and it is forwarded as is.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(MarketingCampaignEntity data) {
                        if (data.isSuccess()) {
                            callback.success(data);
                        } else {
                            ArrayList<TenantError> errors = data.getErrors();
                            if (errors != null && errors.size() > 0) {
                                // The two-argument onError carries the server's code, and only
                                // list entry 0 is used.
                                callback.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // Covers a null or empty error list.
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
