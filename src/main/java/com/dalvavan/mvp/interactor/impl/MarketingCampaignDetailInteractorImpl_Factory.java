/*
 * Gives Dagger a single shared factory that builds MarketingCampaignDetailInteractorImpl.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum MarketingCampaignDetailInteractorImpl_Factory implements Factory<MarketingCampaignDetailInteractorImpl> {

  INSTANCE;

  /**
   * Builds a fresh instance on each call, and nothing is cached.
   */
  public MarketingCampaignDetailInteractorImpl get() {
    return new MarketingCampaignDetailInteractorImpl();
  }

  public static Factory<MarketingCampaignDetailInteractorImpl> create() {
    return INSTANCE;
  }
}
