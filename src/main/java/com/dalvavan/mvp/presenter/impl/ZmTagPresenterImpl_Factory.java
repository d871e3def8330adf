/*
 * Creates ZmTagPresenterImpl objects for Dagger. get() takes a ZmTagInteractorImpl from the
 * provider, constructs the presenter with it and runs the stored members injector on it before
 * returning it. The static create method is a plain wrapper around the constructor.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.ZmTagInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ZmTagPresenterImpl_Factory implements Factory<ZmTagPresenterImpl> {
  private final MembersInjector<ZmTagPresenterImpl> zmTagPresenterImplMembersInjector;

  private final Provider<ZmTagInteractorImpl> zmTagInteractorProvider;

  public ZmTagPresenterImpl_Factory(
      MembersInjector<ZmTagPresenterImpl> zmTagPresenterImplMembersInjector,
      Provider<ZmTagInteractorImpl> zmTagInteractorProvider) {
    this.zmTagPresenterImplMembersInjector = zmTagPresenterImplMembersInjector;
    this.zmTagInteractorProvider = zmTagInteractorProvider;
  }

  @Override
  public ZmTagPresenterImpl get() {
    // Builds a new presenter each time, then injects its fields and returns that instance.
    return MembersInjectors.injectMembers(
        zmTagPresenterImplMembersInjector, new ZmTagPresenterImpl(zmTagInteractorProvider.get()));
  }

  public static Factory<ZmTagPresenterImpl> create(
      MembersInjector<ZmTagPresenterImpl> zmTagPresenterImplMembersInjector,
      Provider<ZmTagInteractorImpl> zmTagInteractorProvider) {
    return new ZmTagPresenterImpl_Factory(zmTagPresenterImplMembersInjector, zmTagInteractorProvider);
  }
}
