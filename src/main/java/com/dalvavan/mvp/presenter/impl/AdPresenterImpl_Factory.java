/*
 * Factory for AdPresenterImpl. get constructs a presenter with an interactor taken from the
 * provider, applies the members injector to it, and returns it. create builds the factory
 * statically. A new presenter results from every get call.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.AdInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AdPresenterImpl_Factory implements Factory<AdPresenterImpl> {
  /**
   * Applied to each new AdPresenterImpl after construction.
   */
  private final MembersInjector<AdPresenterImpl> adPresenterImplMembersInjector;

  private final Provider<AdInteractorImpl> adInteractorProvider;

  public AdPresenterImpl_Factory(
      MembersInjector<AdPresenterImpl> adPresenterImplMembersInjector,
      Provider<AdInteractorImpl> adInteractorProvider) {
    this.adPresenterImplMembersInjector = adPresenterImplMembersInjector;
    this.adInteractorProvider = adInteractorProvider;
  }

  @Override
  public AdPresenterImpl get() {
    // The interactor comes from the provider on every call; any sharing depends on that provider.
    return MembersInjectors.injectMembers(
        adPresenterImplMembersInjector,
        new AdPresenterImpl(adInteractorProvider.get()));
  }

  public static Factory<AdPresenterImpl> create(
      MembersInjector<AdPresenterImpl> adPresenterImplMembersInjector,
      Provider<AdInteractorImpl> adInteractorProvider) {
    return new AdPresenterImpl_Factory(adPresenterImplMembersInjector, adInteractorProvider);
  }
}
