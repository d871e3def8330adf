/*
 * Constructs MarketingCampaignPresenterImpl for dependency injection. The constructor or create
 * stores a members injector and an interactor provider. get then asks the provider for an
 * interactor, builds a new presenter with it and applies member injection before returning, so
 * every call yields a distinct presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.MarketingCampaignInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MarketingCampaignPresenterImpl_Factory
    implements Factory<MarketingCampaignPresenterImpl> {
  private final MembersInjector<MarketingCampaignPresenterImpl>
      marketingCampaignPresenterImplMembersInjector;

  private final Provider<MarketingCampaignInteractorImpl> marketingCampaignInteractorProvider;

  public MarketingCampaignPresenterImpl_Factory(
      MembersInjector<MarketingCampaignPresenterImpl>
          marketingCampaignPresenterImplMembersInjector,
      Provider<MarketingCampaignInteractorImpl> marketingCampaignInteractorProvider) {
    this.marketingCampaignPresenterImplMembersInjector =
        marketingCampaignPresenterImplMembersInjector;
    this.marketingCampaignInteractorProvider = marketingCampaignInteractorProvider;
  }

  @Override
  public MarketingCampaignPresenterImpl get() {
    // The order matters: injectMembers needs an object that is already constructed, and it returns
    // that same object after injecting its fields and methods.
    return MembersInjectors.injectMembers(
        marketingCampaignPresenterImplMembersInjector,
        new MarketingCampaignPresenterImpl(marketingCampaignInteractorProvider.get()));
  }

  /**
   * Same as the public constructor, exposed as a static method that returns the Factory type.
   */
  public static Factory<MarketingCampaignPresenterImpl> create(
      MembersInjector<MarketingCampaignPresenterImpl>
          marketingCampaignPresenterImplMembersInjector,
      Provider<MarketingCampaignInteractorImpl> marketingCampaignInteractorProvider) {
    return new MarketingCampaignPresenterImpl_Factory(
        marketingCampaignPresenterImplMembersInjector, marketingCampaignInteractorProvider);
  }
}
