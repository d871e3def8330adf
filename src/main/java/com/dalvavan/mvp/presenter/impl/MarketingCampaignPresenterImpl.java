/*
 * Fetches marketing campaign data without parameters: the constructor fixes the request type,
 * getMarketingCampaign starts the call through the interactor, and success hands the
 * MarketingCampaignEntity to the view after the base handling.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.MarketingCampaignEntity;
import com.dalvavan.mvp.interactor.MarketingCampaignInteractor;
import com.dalvavan.mvp.interactor.impl.MarketingCampaignInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.MarketingCampaignView;

import javax.inject.Inject;

public class MarketingCampaignPresenterImpl extends BasePresenterImpl<MarketingCampaignView, MarketingCampaignEntity> {

    private MarketingCampaignInteractor mMarketingCampaignInteractorImpl;
    /**
     * Request type label that the constructor copies into the inherited reqType.
     */
    private final String API_TYPE = "getMarketingCampaignIdForPreference";

    @Inject
    public MarketingCampaignPresenterImpl(MarketingCampaignInteractorImpl MarketingCampaignInteractor) {
        this.mMarketingCampaignInteractorImpl = MarketingCampaignInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(MarketingCampaignEntity.class);
    }

    /**
     * 获取营销活动
     */
    public void getMarketingCampaign() {
        // Passes this presenter to the interactor and keeps the returned subscription, replacing
        // any earlier one.
        mSubscription = mMarketingCampaignInteractorImpl.getMarketingCampaign(this);
    }

    @Override
    public void success(MarketingCampaignEntity data) {
        super.success(data);
        mView.getMarketingCampaignCompleted(data);
    }
}
