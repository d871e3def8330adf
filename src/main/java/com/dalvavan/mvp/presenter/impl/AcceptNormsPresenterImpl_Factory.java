/*
 * Builds AcceptNormsPresenterImpl for Dagger. get takes an interactor from the provider,
 * constructs the presenter with it, and then runs the members injector on that instance. create is
 * a static helper that wraps both dependencies in a new factory. Each get call yields a new
 * presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.AcceptNormsInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AcceptNormsPresenterImpl_Factory implements Factory<AcceptNormsPresenterImpl> {
  private final MembersInjector<AcceptNormsPresenterImpl> acceptNormsPresenterImplMembersInjector;

  /**
   * Queried once per get call, so each presenter receives whatever instance the provider returns
   * at that moment.
   */
  private final Provider<AcceptNormsInteractorImpl> acceptNormsInteractorProvider;

  public AcceptNormsPresenterImpl_Factory(
      MembersInjector<AcceptNormsPresenterImpl> acceptNormsPresenterImplMembersInjector,
      Provider<AcceptNormsInteractorImpl> acceptNormsInteractorProvider) {
    this.acceptNormsPresenterImplMembersInjector = acceptNormsPresenterImplMembersInjector;
    this.acceptNormsInteractorProvider = acceptNormsInteractorProvider;
  }

  @Override
  public AcceptNormsPresenterImpl get() {
    // The presenter has to exist before injectMembers can fill its injected members. The instance
    // returned is the same one the constructor produced.
    return MembersInjectors.injectMembers(
        acceptNormsPresenterImplMembersInjector,
        new AcceptNormsPresenterImpl(acceptNormsInteractorProvider.get()));
  }

  public static Factory<AcceptNormsPresenterImpl> create(
      MembersInjector<AcceptNormsPresenterImpl> acceptNormsPresenterImplMembersInjector,
      Provider<AcceptNormsInteractorImpl> acceptNormsInteractorProvider) {
    return new AcceptNormsPresenterImpl_Factory(
        acceptNormsPresenterImplMembersInjector, acceptNormsInteractorProvider);
  }
}
