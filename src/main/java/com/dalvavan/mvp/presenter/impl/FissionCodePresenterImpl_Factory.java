/*
 * Makes FissionCodePresenterImpl objects for the injection container in two steps: constructor
 * injection of the interactor, then member injection. Each get() call returns a new presenter.
 * Both dependencies are final and set once in the constructor.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.FissionCodeInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FissionCodePresenterImpl_Factory implements Factory<FissionCodePresenterImpl> {
  private final MembersInjector<FissionCodePresenterImpl> fissionCodePresenterImplMembersInjector;

  /**
   * Asked for exactly one interactor per presenter created.
   */
  private final Provider<FissionCodeInteractorImpl> fissionCodeInteractorProvider;

  public FissionCodePresenterImpl_Factory(
      MembersInjector<FissionCodePresenterImpl> fissionCodePresenterImplMembersInjector,
      Provider<FissionCodeInteractorImpl> fissionCodeInteractorProvider) {
    this.fissionCodePresenterImplMembersInjector = fissionCodePresenterImplMembersInjector;
    this.fissionCodeInteractorProvider = fissionCodeInteractorProvider;
  }

  @Override
  public FissionCodePresenterImpl get() {
    // injectMembers returns the object passed to it, so the presenter built here is the one
    // returned, once its members are filled.
    return MembersInjectors.injectMembers(
        fissionCodePresenterImplMembersInjector,
        new FissionCodePresenterImpl(fissionCodeInteractorProvider.get()));
  }

  public static Factory<FissionCodePresenterImpl> create(
      MembersInjector<FissionCodePresenterImpl> fissionCodePresenterImplMembersInjector,
      Provider<FissionCodeInteractorImpl> fissionCodeInteractorProvider) {
    return new FissionCodePresenterImpl_Factory(
        fissionCodePresenterImplMembersInjector, fissionCodeInteractorProvider);
  }
}
