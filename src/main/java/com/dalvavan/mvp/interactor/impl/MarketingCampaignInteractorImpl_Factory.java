/*
 * Shared enum singleton factory supplying MarketingCampaignInteractorImpl instances to Dagger.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum MarketingCampaignInteractorImpl_Factory implements Factory<MarketingCampaignInteractorImpl> {

  INSTANCE;

  /**
   * Returns a new object on every call.
   */
  public MarketingCampaignInteractorImpl get() {
    return new MarketingCampaignInteractorImpl();
  }

  public static Factory<MarketingCampaignInteractorImpl> create() {
    return INSTANCE;
  }
}
