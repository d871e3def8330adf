/*
 * Supplies SelectEnvironmentPresenterImpl instances for Dagger. On get(), the factory asks the
 * provider for an interactor, constructs the presenter with it, and applies the members injector
 * to the new object. injectMembers returns that same presenter. create builds the factory from the
 * injector and the provider and returns it as a Factory.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.SelectEnvironmentInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectEnvironmentPresenterImpl_Factory implements Factory<SelectEnvironmentPresenterImpl> {
  /**
   * Injects the presenter's fields and methods once the constructor has returned, so it is kept
   * apart from constructor injection.
   */
  private final MembersInjector<SelectEnvironmentPresenterImpl> selectEnvironmentPresenterImplMembersInjector;

  /**
   * The factory asks it once per get(), and does not cache the interactor itself.
   */
  private final Provider<SelectEnvironmentInteractorImpl> selectEnvironmentInteractorProvider;

  public SelectEnvironmentPresenterImpl_Factory(
      MembersInjector<SelectEnvironmentPresenterImpl> selectEnvironmentPresenterImplMembersInjector,
      Provider<SelectEnvironmentInteractorImpl> selectEnvironmentInteractorProvider) {
    this.selectEnvironmentPresenterImplMembersInjector = selectEnvironmentPresenterImplMembersInjector;
    this.selectEnvironmentInteractorProvider = selectEnvironmentInteractorProvider;
  }

  @Override
  public SelectEnvironmentPresenterImpl get() {
    // The inner constructor call is evaluated first, so the injector always works on a complete
    // object.
    return MembersInjectors.injectMembers(
        selectEnvironmentPresenterImplMembersInjector,
        new SelectEnvironmentPresenterImpl(selectEnvironmentInteractorProvider.get()));
  }

  public static Factory<SelectEnvironmentPresenterImpl> create(
      MembersInjector<SelectEnvironmentPresenterImpl> selectEnvironmentPresenterImplMembersInjector,
      Provider<SelectEnvironmentInteractorImpl> selectEnvironmentInteractorProvider) {
    return new SelectEnvironmentPresenterImpl_Factory(
        selectEnvironmentPresenterImplMembersInjector, selectEnvironmentInteractorProvider);
  }
}
