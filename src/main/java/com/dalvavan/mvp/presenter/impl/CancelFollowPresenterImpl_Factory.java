/*
 * Supplies CancelFollowPresenterImpl instances to Dagger: each get() builds a presenter with an
 * interactor from the provider and then runs the members injector over it, returning the same
 * object with its injected fields set. The static create wraps the injector and provider without
 * doing any work itself.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.CancelFollowInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CancelFollowPresenterImpl_Factory
    implements Factory<CancelFollowPresenterImpl> {
  private final MembersInjector<CancelFollowPresenterImpl>
      cancelFollowPresenterImplMembersInjector;

  /**
   * Consulted anew on every get().
   */
  private final Provider<CancelFollowInteractorImpl> cancelFollowInteractorProvider;

  public CancelFollowPresenterImpl_Factory(
      MembersInjector<CancelFollowPresenterImpl> cancelFollowPresenterImplMembersInjector,
      Provider<CancelFollowInteractorImpl> cancelFollowInteractorProvider) {
    this.cancelFollowPresenterImplMembersInjector = cancelFollowPresenterImplMembersInjector;
    this.cancelFollowInteractorProvider = cancelFollowInteractorProvider;
  }

  @Override
  public CancelFollowPresenterImpl get() {
    // Ordering matters: the members injector needs a constructed instance, so constructor
    // injection happens first.
    return MembersInjectors.injectMembers(
        cancelFollowPresenterImplMembersInjector,
        new CancelFollowPresenterImpl(cancelFollowInteractorProvider.get()));
  }

  public static Factory<CancelFollowPresenterImpl> create(
      MembersInjector<CancelFollowPresenterImpl> cancelFollowPresenterImplMembersInjector,
      Provider<CancelFollowInteractorImpl> cancelFollowInteractorProvider) {
    return new CancelFollowPresenterImpl_Factory(
        cancelFollowPresenterImplMembersInjector, cancelFollowInteractorProvider);
  }
}
