/*
 * Declares a request keyed by one couponId string, returning an rx Subscription for unsubscribing.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface MarketingCampaignDetailInteractor<T>{
    Subscription getMarketingCampaignDetail(RequestCallBack<T> requestCallBack, String couponId);
}
