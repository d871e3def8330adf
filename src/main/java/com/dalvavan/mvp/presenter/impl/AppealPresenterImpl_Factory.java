/*
 * Supplies AppealPresenterImpl objects to the dependency graph. get pulls an AppealInteractorImpl
 * from the provider, constructs a new presenter with it, and passes that presenter through the
 * members injector before returning it. create is a static entry point that wraps the same two
 * collaborators, which stay fixed for every later get.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.AppealInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppealPresenterImpl_Factory implements Factory<AppealPresenterImpl> {
  private final MembersInjector<AppealPresenterImpl> appealPresenterImplMembersInjector;

  private final Provider<AppealInteractorImpl> appealInteractorProvider;

  public AppealPresenterImpl_Factory(
      MembersInjector<AppealPresenterImpl> appealPresenterImplMembersInjector,
      Provider<AppealInteractorImpl> appealInteractorProvider) {
    this.appealPresenterImplMembersInjector = appealPresenterImplMembersInjector;
    this.appealInteractorProvider = appealInteractorProvider;
  }

  @Override
  public AppealPresenterImpl get() {
    // The interactor is resolved first because the presenter constructor requires it;
    // injectMembers then returns the same presenter it injected.
    return MembersInjectors.injectMembers(
        appealPresenterImplMembersInjector, new AppealPresenterImpl(appealInteractorProvider.get()));
  }

  public static Factory<AppealPresenterImpl> create(
      MembersInjector<AppealPresenterImpl> appealPresenterImplMembersInjector,
      Provider<AppealInteractorImpl> appealInteractorProvider) {
    return new AppealPresenterImpl_Factory(appealPresenterImplMembersInjector, appealInteractorProvider);
  }
}
