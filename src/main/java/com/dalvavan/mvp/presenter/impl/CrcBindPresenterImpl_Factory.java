/*
 * Supplies CrcBindPresenterImpl instances to Dagger. get() obtains a CrcBindInteractorImpl from
 * the provider, builds the presenter around it, and applies the members injector to that new
 * presenter before returning it. The factory holds only the injector and the provider, so each
 * call produces a separate presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.CrcBindInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CrcBindPresenterImpl_Factory implements Factory<CrcBindPresenterImpl> {
  private final MembersInjector<CrcBindPresenterImpl> crcBindPresenterImplMembersInjector;

  private final Provider<CrcBindInteractorImpl> crcBindInteractorProvider;

  public CrcBindPresenterImpl_Factory(
      MembersInjector<CrcBindPresenterImpl> crcBindPresenterImplMembersInjector,
      Provider<CrcBindInteractorImpl> crcBindInteractorProvider) {
    this.crcBindPresenterImplMembersInjector = crcBindPresenterImplMembersInjector;
    this.crcBindInteractorProvider = crcBindInteractorProvider;
  }

  @Override
  public CrcBindPresenterImpl get() {
    // The provider is consulted on every call, and injectMembers returns the instance it was
    // given, so the caller receives the freshly built presenter.
    return MembersInjectors.injectMembers(
        crcBindPresenterImplMembersInjector,
        new CrcBindPresenterImpl(crcBindInteractorProvider.get()));
  }

  public static Factory<CrcBindPresenterImpl> create(
      MembersInjector<CrcBindPresenterImpl> crcBindPresenterImplMembersInjector,
      Provider<CrcBindInteractorImpl> crcBindInteractorProvider) {
    return new CrcBindPresenterImpl_Factory(
        crcBindPresenterImplMembersInjector, crcBindInteractorProvider);
  }
}
