/*
 * Creates ZmProjectListPresenterImpl objects for Dagger. get() draws a ZmProjectListInteractorImpl
 * from the provider, passes it to the presenter constructor, then lets the stored members injector
 * fill the presenter's injectable fields before returning it. The static create method only
 * forwards to the constructor.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.ZmProjectListInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ZmProjectListPresenterImpl_Factory implements Factory<ZmProjectListPresenterImpl> {
  private final MembersInjector<ZmProjectListPresenterImpl> zmProjectListPresenterImplMembersInjector;

  private final Provider<ZmProjectListInteractorImpl> zmProjectListInteractorProvider;

  public ZmProjectListPresenterImpl_Factory(
      MembersInjector<ZmProjectListPresenterImpl> zmProjectListPresenterImplMembersInjector,
      Provider<ZmProjectListInteractorImpl> zmProjectListInteractorProvider) {
    this.zmProjectListPresenterImplMembersInjector = zmProjectListPresenterImplMembersInjector;
    this.zmProjectListInteractorProvider = zmProjectListInteractorProvider;
  }

  @Override
  public ZmProjectListPresenterImpl get() {
    // Every call yields a separate presenter; constructor injection comes before field injection,
    // and the same object is returned.
    return MembersInjectors.injectMembers(
        zmProjectListPresenterImplMembersInjector,
        new ZmProjectListPresenterImpl(zmProjectListInteractorProvider.get()));
  }

  public static Factory<ZmProjectListPresenterImpl> create(
      MembersInjector<ZmProjectListPresenterImpl> zmProjectListPresenterImplMembersInjector,
      Provider<ZmProjectListInteractorImpl> zmProjectListInteractorProvider) {
    return new ZmProjectListPresenterImpl_Factory(
        zmProjectListPresenterImplMembersInjector, zmProjectListInteractorProvider);
  }
}
