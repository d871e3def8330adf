/*
 * Builds BrowseHistoryPresenterImpl objects for Dagger: get() constructs a presenter around an
 * interactor taken from the provider, then runs the members injector on it so its injected fields
 * are set before it is returned. Nothing is cached, so every get() yields a new presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.BrowseHistoryInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BrowseHistoryPresenterImpl_Factory implements Factory<BrowseHistoryPresenterImpl> {
  private final MembersInjector<BrowseHistoryPresenterImpl> browseHistoryPresenterImplMembersInjector;

  /**
   * Queried on every get(); whether the interactor is shared depends on this provider.
   */
  private final Provider<BrowseHistoryInteractorImpl> browseHistoryInteractorProvider;

  public BrowseHistoryPresenterImpl_Factory(
      MembersInjector<BrowseHistoryPresenterImpl> browseHistoryPresenterImplMembersInjector,
      Provider<BrowseHistoryInteractorImpl> browseHistoryInteractorProvider) {
    this.browseHistoryPresenterImplMembersInjector = browseHistoryPresenterImplMembersInjector;
    this.browseHistoryInteractorProvider = browseHistoryInteractorProvider;
  }

  @Override
  public BrowseHistoryPresenterImpl get() {
    // Field injection needs an existing object, so the constructor runs first; injectMembers hands
    // back that same instance.
    return MembersInjectors.injectMembers(
        browseHistoryPresenterImplMembersInjector,
        new BrowseHistoryPresenterImpl(browseHistoryInteractorProvider.get()));
  }

  public static Factory<BrowseHistoryPresenterImpl> create(
      MembersInjector<BrowseHistoryPresenterImpl> browseHistoryPresenterImplMembersInjector,
      Provider<BrowseHistoryInteractorImpl> browseHistoryInteractorProvider) {
    return new BrowseHistoryPresenterImpl_Factory(
        browseHistoryPresenterImplMembersInjector, browseHistoryInteractorProvider);
  }
}
