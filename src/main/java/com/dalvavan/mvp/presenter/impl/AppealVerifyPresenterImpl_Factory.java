/*
 * Produces AppealVerifyPresenterImpl instances. get obtains an AppealVerifyInteractorImpl from its
 * provider, passes it to the presenter constructor, and then runs the members injector over the
 * result. The injector and provider are captured once, by the constructor or the static create
 * helper, and are reused unchanged on every get. Each get builds a new presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.AppealVerifyInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppealVerifyPresenterImpl_Factory implements Factory<AppealVerifyPresenterImpl> {
  private final MembersInjector<AppealVerifyPresenterImpl> appealVerifyPresenterImplMembersInjector;

  /**
   * This provider is queried once per get call, so any sharing of interactors is decided by the
   * provider, not by the factory.
   */
  private final Provider<AppealVerifyInteractorImpl> appealVerifyInteractorProvider;

  public AppealVerifyPresenterImpl_Factory(
      MembersInjector<AppealVerifyPresenterImpl> appealVerifyPresenterImplMembersInjector,
      Provider<AppealVerifyInteractorImpl> appealVerifyInteractorProvider) {
    this.appealVerifyPresenterImplMembersInjector = appealVerifyPresenterImplMembersInjector;
    this.appealVerifyInteractorProvider = appealVerifyInteractorProvider;
  }

  @Override
  public AppealVerifyPresenterImpl get() {
    // Member injection runs on the fully constructed presenter, which injectMembers then returns.
    return MembersInjectors.injectMembers(
        appealVerifyPresenterImplMembersInjector,
        new AppealVerifyPresenterImpl(appealVerifyInteractorProvider.get()));
  }

  public static Factory<AppealVerifyPresenterImpl> create(
      MembersInjector<AppealVerifyPresenterImpl> appealVerifyPresenterImplMembersInjector,
      Provider<AppealVerifyInteractorImpl> appealVerifyInteractorProvider) {
    return new AppealVerifyPresenterImpl_Factory(
        appealVerifyPresenterImplMembersInjector, appealVerifyInteractorProvider);
  }
}
