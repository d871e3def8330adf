/*
 * Presents one marketing campaign's detail: the constructor stores the interactor and sets the
 * request type, getMarketingCampaignDetail sends a request for a given id, and success forwards
 * the MarketingCampaignDetailEntity to the view once the base class has handled it.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.MarketingCampaignDetailEntity;
import com.dalvavan.mvp.interactor.MarketingCampaignDetailInteractor;
import com.dalvavan.mvp.interactor.impl.MarketingCampaignDetailInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.MarketingCampaignDetailView;

import javax.inject.Inject;

public class MarketingCampaignDetailPresenterImpl extends BasePresenterImpl<MarketingCampaignDetailView, MarketingCampaignDetailEntity> {

    private MarketingCampaignDetailInteractor mMarketingCampaignDetailInteractorImpl;
    private final String API_TYPE = "getMarketingCampaignDetailForUser";

    @Inject
    public MarketingCampaignDetailPresenterImpl(MarketingCampaignDetailInteractorImpl MarketingCampaignDetailInteractor) {
        this.mMarketingCampaignDetailInteractorImpl = MarketingCampaignDetailInteractor;
        // The inherited reqType is set to getMarketingCampaignDetailForUser in the constructor, so
        // it is already in place before any request can be made.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(MarketingCampaignDetailEntity.class);
    }

    /**
     * 获取营销活动详情
     * @param id
     */
    public void getMarketingCampaignDetail(String id) {
        // The id is passed through as given, and the returned subscription overwrites any earlier
        // one held in mSubscription.
        mSubscription = mMarketingCampaignDetailInteractorImpl.getMarketingCampaignDetail(this, id);
    }

    @Override
    public void success(MarketingCampaignDetailEntity data) {
        super.success(data);
        mView.getMarketingCampaignDetailCompleted(data);
    }
}
