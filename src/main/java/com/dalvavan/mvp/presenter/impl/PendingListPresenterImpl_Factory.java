/*
 * Builds PendingListPresenterImpl objects. get() gets a PendingListInteractorImpl from the
 * provider, constructs the presenter with it and runs the members injector on it before returning
 * it. The injector and provider are kept as final fields for every call, and create(...) is a
 * static form of the constructor taking the same two arguments.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.PendingListInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PendingListPresenterImpl_Factory implements Factory<PendingListPresenterImpl> {
  /**
   * Applied to every presenter after its construction in get().
   */
  private final MembersInjector<PendingListPresenterImpl> pendingListPresenterImplMembersInjector;

  private final Provider<PendingListInteractorImpl> pendingListInteractorProvider;

  public PendingListPresenterImpl_Factory(
      MembersInjector<PendingListPresenterImpl> pendingListPresenterImplMembersInjector,
      Provider<PendingListInteractorImpl> pendingListInteractorProvider) {
    this.pendingListPresenterImplMembersInjector = pendingListPresenterImplMembersInjector;
    this.pendingListInteractorProvider = pendingListInteractorProvider;
  }

  @Override
  public PendingListPresenterImpl get() {
    // Nothing is cached here: every call yields a new presenter and a fresh provider lookup.
    return MembersInjectors.injectMembers(
        pendingListPresenterImplMembersInjector,
        new PendingListPresenterImpl(pendingListInteractorProvider.get()));
  }

  public static Factory<PendingListPresenterImpl> create(
      MembersInjector<PendingListPresenterImpl> pendingListPresenterImplMembersInjector,
      Provider<PendingListInteractorImpl> pendingListInteractorProvider) {
    return new PendingListPresenterImpl_Factory(
        pendingListPresenterImplMembersInjector, pendingListInteractorProvider);
  }
}
