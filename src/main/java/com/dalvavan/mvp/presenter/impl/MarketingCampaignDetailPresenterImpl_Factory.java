/*
 * Supplies MarketingCampaignDetailPresenterImpl to the dependency graph by pairing constructor
 * injection with member injection. The two collaborators are fixed at creation, through either the
 * constructor or the static create method, and get uses them on every call.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.MarketingCampaignDetailInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MarketingCampaignDetailPresenterImpl_Factory
    implements Factory<MarketingCampaignDetailPresenterImpl> {
  private final MembersInjector<MarketingCampaignDetailPresenterImpl>
      marketingCampaignDetailPresenterImplMembersInjector;

  private final Provider<MarketingCampaignDetailInteractorImpl>
      marketingCampaignDetailInteractorProvider;

  public MarketingCampaignDetailPresenterImpl_Factory(
      MembersInjector<MarketingCampaignDetailPresenterImpl>
          marketingCampaignDetailPresenterImplMembersInjector,
      Provider<MarketingCampaignDetailInteractorImpl> marketingCampaignDetailInteractorProvider) {
    this.marketingCampaignDetailPresenterImplMembersInjector =
        marketingCampaignDetailPresenterImplMembersInjector;
    this.marketingCampaignDetailInteractorProvider = marketingCampaignDetailInteractorProvider;
  }

  @Override
  public MarketingCampaignDetailPresenterImpl get() {
    // Each call builds a separate presenter around whatever instance the provider returns.
    // MembersInjectors.injectMembers then runs the injector over it and returns that same
    // presenter, and nothing is cached here.
    return MembersInjectors.injectMembers(
        marketingCampaignDetailPresenterImplMembersInjector,
        new MarketingCampaignDetailPresenterImpl(marketingCampaignDetailInteractorProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor, returned as the Factory interface.
   */
  public static Factory<MarketingCampaignDetailPresenterImpl> create(
      MembersInjector<MarketingCampaignDetailPresenterImpl>
          marketingCampaignDetailPresenterImplMembersInjector,
      Provider<MarketingCampaignDetailInteractorImpl> marketingCampaignDetailInteractorProvider) {
    return new MarketingCampaignDetailPresenterImpl_Factory(
        marketingCampaignDetailPresenterImplMembersInjector,
        marketingCampaignDetailInteractorProvider);
  }
}
