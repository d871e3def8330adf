/*
 * Creates BrowseAddPresenterImpl objects. get obtains a BrowseAddInteractorImpl from the provider,
 * constructs a new presenter with it, then runs the members injector over that presenter and
 * returns it. The constructor, which the static create helper also calls, stores the injector and
 * provider once. They are reused unchanged for each get, while a new presenter is built every
 * time.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.BrowseAddInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BrowseAddPresenterImpl_Factory implements Factory<BrowseAddPresenterImpl> {
  private final MembersInjector<BrowseAddPresenterImpl> browseAddPresenterImplMembersInjector;

  private final Provider<BrowseAddInteractorImpl> browseAddInteractorProvider;

  public BrowseAddPresenterImpl_Factory(
      MembersInjector<BrowseAddPresenterImpl> browseAddPresenterImplMembersInjector,
      Provider<BrowseAddInteractorImpl> browseAddInteractorProvider) {
    this.browseAddPresenterImplMembersInjector = browseAddPresenterImplMembersInjector;
    this.browseAddInteractorProvider = browseAddInteractorProvider;
  }

  @Override
  public BrowseAddPresenterImpl get() {
    // The injector runs only after the constructor has returned, so members it sets are not
    // available inside the presenter constructor.
    return MembersInjectors.injectMembers(
        browseAddPresenterImplMembersInjector,
        new BrowseAddPresenterImpl(browseAddInteractorProvider.get()));
  }

  public static Factory<BrowseAddPresenterImpl> create(
      MembersInjector<BrowseAddPresenterImpl> browseAddPresenterImplMembersInjector,
      Provider<BrowseAddInteractorImpl> browseAddInteractorProvider) {
    return new BrowseAddPresenterImpl_Factory(
        browseAddPresenterImplMembersInjector, browseAddInteractorProvider);
  }
}
