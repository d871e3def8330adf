/*
 * Builds AreaPresenterImpl instances. get takes an AreaInteractorImpl from its provider, passes it
 * into a new presenter, runs the members injector on that presenter, and returns it. The
 * constructor and the static create method both capture the injector and provider, which every get
 * call then reuses.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.AreaInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AreaPresenterImpl_Factory implements Factory<AreaPresenterImpl> {
  private final MembersInjector<AreaPresenterImpl> areaPresenterImplMembersInjector;

  private final Provider<AreaInteractorImpl> areaInteractorProvider;

  public AreaPresenterImpl_Factory(
      MembersInjector<AreaPresenterImpl> areaPresenterImplMembersInjector,
      Provider<AreaInteractorImpl> areaInteractorProvider) {
    this.areaPresenterImplMembersInjector = areaPresenterImplMembersInjector;
    this.areaInteractorProvider = areaInteractorProvider;
  }

  @Override
  public AreaPresenterImpl get() {
    // A new presenter is built on every call; how long the interactor lives is left to the
    // provider.
    return MembersInjectors.injectMembers(
        areaPresenterImplMembersInjector, new AreaPresenterImpl(areaInteractorProvider.get()));
  }

  public static Factory<AreaPresenterImpl> create(
      MembersInjector<AreaPresenterImpl> areaPresenterImplMembersInjector,
      Provider<AreaInteractorImpl> areaInteractorProvider) {
    return new AreaPresenterImpl_Factory(areaPresenterImplMembersInjector, areaInteractorProvider);
  }
}
