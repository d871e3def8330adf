/*
 * View contract passing a MarketingCampaignDetailEntity to the implementer through
 * getMarketingCampaignDetailCompleted.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.MarketingCampaignDetailEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface MarketingCampaignDetailView extends BaseView {
    void getMarketingCampaignDetailCompleted(MarketingCampaignDetailEntity entity);
}
