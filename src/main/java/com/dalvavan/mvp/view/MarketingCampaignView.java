/*
 * View contract passing a MarketingCampaignEntity through getMarketingCampaignCompleted to the
 * implementing view.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.MarketingCampaignEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface MarketingCampaignView extends BaseView {
    void getMarketingCampaignCompleted(MarketingCampaignEntity entity);
}
