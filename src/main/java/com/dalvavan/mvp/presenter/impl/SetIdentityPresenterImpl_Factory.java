/*
 * Creates SetIdentityPresenterImpl for Dagger. get() first builds the presenter with an interactor
 * from the provider, then runs the members injector on it. create returns a factory that holds the
 * given injector and provider.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.SetIdentityInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetIdentityPresenterImpl_Factory implements Factory<SetIdentityPresenterImpl> {
  /**
   * Applied after construction, because it injects into the finished presenter object.
   */
  private final MembersInjector<SetIdentityPresenterImpl> setIdentityPresenterImplMembersInjector;

  /**
   * get() calls it once each time and passes the result straight to the constructor.
   */
  private final Provider<SetIdentityInteractorImpl> setIdentityInteractorProvider;

  public SetIdentityPresenterImpl_Factory(
      MembersInjector<SetIdentityPresenterImpl> setIdentityPresenterImplMembersInjector,
      Provider<SetIdentityInteractorImpl> setIdentityInteractorProvider) {
    this.setIdentityPresenterImplMembersInjector = setIdentityPresenterImplMembersInjector;
    this.setIdentityInteractorProvider = setIdentityInteractorProvider;
  }

  @Override
  public SetIdentityPresenterImpl get() {
    // Builds the presenter, then injects its members, and returns that same object.
    return MembersInjectors.injectMembers(
        setIdentityPresenterImplMembersInjector,
        new SetIdentityPresenterImpl(setIdentityInteractorProvider.get()));
  }

  public static Factory<SetIdentityPresenterImpl> create(
      MembersInjector<SetIdentityPresenterImpl> setIdentityPresenterImplMembersInjector,
      Provider<SetIdentityInteractorImpl> setIdentityInteractorProvider) {
    return new SetIdentityPresenterImpl_Factory(
        setIdentityPresenterImplMembersInjector, setIdentityInteractorProvider);
  }
}
