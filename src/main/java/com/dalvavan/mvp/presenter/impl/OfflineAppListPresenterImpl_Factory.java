/*
 * Supplies OfflineAppListPresenterImpl objects to the injector. get() pulls an
 * OfflineAppListInteractorImpl from the provider, constructs the presenter with it and runs the
 * members injector on the result before returning it. The provider and injector are held from
 * construction for every later call, and create(...) just calls the constructor with the same two
 * arguments.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.OfflineAppListInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OfflineAppListPresenterImpl_Factory
    implements Factory<OfflineAppListPresenterImpl> {
  private final MembersInjector<OfflineAppListPresenterImpl>
      offlineAppListPresenterImplMembersInjector;

  /**
   * Queried once per get() call, so each presenter gets whatever instance the provider returns at
   * that moment.
   */
  private final Provider<OfflineAppListInteractorImpl> offlineAppListInteractorProvider;

  public OfflineAppListPresenterImpl_Factory(
      MembersInjector<OfflineAppListPresenterImpl> offlineAppListPresenterImplMembersInjector,
      Provider<OfflineAppListInteractorImpl> offlineAppListInteractorProvider) {
    this.offlineAppListPresenterImplMembersInjector = offlineAppListPresenterImplMembersInjector;
    this.offlineAppListInteractorProvider = offlineAppListInteractorProvider;
  }

  @Override
  public OfflineAppListPresenterImpl get() {
    // Constructor injection comes first and member injection second, so the presenter has already
    // set its request type before its injected members are filled in.
    return MembersInjectors.injectMembers(
        offlineAppListPresenterImplMembersInjector,
        new OfflineAppListPresenterImpl(offlineAppListInteractorProvider.get()));
  }

  public static Factory<OfflineAppListPresenterImpl> create(
      MembersInjector<OfflineAppListPresenterImpl> offlineAppListPresenterImplMembersInjector,
      Provider<OfflineAppListInteractorImpl> offlineAppListInteractorProvider) {
    return new OfflineAppListPresenterImpl_Factory(
        offlineAppListPresenterImplMembersInjector, offlineAppListInteractorProvider);
  }
}
