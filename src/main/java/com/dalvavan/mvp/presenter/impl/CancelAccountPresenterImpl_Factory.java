/*
 * Dagger factory for CancelAccountPresenterImpl: get() creates a presenter from the interactor the
 * provider yields, applies the members injector to fill its injected fields, and returns it.
 * create only pairs the two collaborators into a factory, and no instance is kept, so each get()
 * gives a separate presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.CancelAccountInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CancelAccountPresenterImpl_Factory
    implements Factory<CancelAccountPresenterImpl> {
  private final MembersInjector<CancelAccountPresenterImpl>
      cancelAccountPresenterImplMembersInjector;

  private final Provider<CancelAccountInteractorImpl> cancelAccountInteractorProvider;

  public CancelAccountPresenterImpl_Factory(
      MembersInjector<CancelAccountPresenterImpl> cancelAccountPresenterImplMembersInjector,
      Provider<CancelAccountInteractorImpl> cancelAccountInteractorProvider) {
    this.cancelAccountPresenterImplMembersInjector = cancelAccountPresenterImplMembersInjector;
    this.cancelAccountInteractorProvider = cancelAccountInteractorProvider;
  }

  @Override
  public CancelAccountPresenterImpl get() {
    // Construction precedes members injection because fields can only be set on an existing
    // object; the injected instance itself is returned.
    return MembersInjectors.injectMembers(
        cancelAccountPresenterImplMembersInjector,
        new CancelAccountPresenterImpl(cancelAccountInteractorProvider.get()));
  }

  public static Factory<CancelAccountPresenterImpl> create(
      MembersInjector<CancelAccountPresenterImpl> cancelAccountPresenterImplMembersInjector,
      Provider<CancelAccountInteractorImpl> cancelAccountInteractorProvider) {
    return new CancelAccountPresenterImpl_Factory(
        cancelAccountPresenterImplMembersInjector, cancelAccountInteractorProvider);
  }
}
