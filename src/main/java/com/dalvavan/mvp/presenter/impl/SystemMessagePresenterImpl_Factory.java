/*
 * Dagger factory for SystemMessagePresenterImpl. Every get() call builds a new presenter around an
 * interactor freshly taken from the provider, then runs the stored members injector on it and
 * returns that instance. The factory itself holds no other state.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.SystemMessageInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SystemMessagePresenterImpl_Factory
        implements Factory<SystemMessagePresenterImpl> {
  /**
   * Runs on each presenter once its constructor has finished.
   */
  private final MembersInjector<SystemMessagePresenterImpl>
      systemMessagePresenterImplMembersInjector;

  /**
   * Asked for an interactor once per get() call.
   */
  private final Provider<SystemMessageInteractorImpl> systemMessageInteractorProvider;

  public SystemMessagePresenterImpl_Factory(
      MembersInjector<SystemMessagePresenterImpl> systemMessagePresenterImplMembersInjector,
      Provider<SystemMessageInteractorImpl> systemMessageInteractorProvider) {
    this.systemMessagePresenterImplMembersInjector = systemMessagePresenterImplMembersInjector;
    this.systemMessageInteractorProvider = systemMessageInteractorProvider;
  }

  @Override
  public SystemMessagePresenterImpl get() {
    // Each call returns a different presenter object. It is the same object the injector worked
    // on.
    return MembersInjectors.injectMembers(
        systemMessagePresenterImplMembersInjector,
        new SystemMessagePresenterImpl(systemMessageInteractorProvider.get()));
  }

  /**
   * Equivalent to the constructor. It gives callers a static way to obtain the factory.
   */
  public static Factory<SystemMessagePresenterImpl> create(
      MembersInjector<SystemMessagePresenterImpl> systemMessagePresenterImplMembersInjector,
      Provider<SystemMessageInteractorImpl> systemMessageInteractorProvider) {
    return new SystemMessagePresenterImpl_Factory(
        systemMessagePresenterImplMembersInjector, systemMessageInteractorProvider);
  }
}
