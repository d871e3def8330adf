/*
 * Builds LiveListPresenterImpl instances for dependency injection. The factory holds a members
 * injector and an interactor provider. Each get call constructs a new presenter with a fresh
 * provider.get result, then runs member injection on it before returning.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.LiveListInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LiveListPresenterImpl_Factory implements Factory<LiveListPresenterImpl> {
  private final MembersInjector<LiveListPresenterImpl> liveListPresenterImplMembersInjector;

  private final Provider<LiveListInteractorImpl> liveListInteractorProvider;

  public LiveListPresenterImpl_Factory(
      MembersInjector<LiveListPresenterImpl> liveListPresenterImplMembersInjector,
      Provider<LiveListInteractorImpl> liveListInteractorProvider) {
    this.liveListPresenterImplMembersInjector = liveListPresenterImplMembersInjector;
    this.liveListInteractorProvider = liveListInteractorProvider;
  }

  @Override
  public LiveListPresenterImpl get() {
    // MembersInjectors.injectMembers applies the injector to the new object and returns that same
    // object, so constructor injection happens first and field injection second.
    return MembersInjectors.injectMembers(
        liveListPresenterImplMembersInjector,
        new LiveListPresenterImpl(liveListInteractorProvider.get()));
  }

  public static Factory<LiveListPresenterImpl> create(
      MembersInjector<LiveListPresenterImpl> liveListPresenterImplMembersInjector,
      Provider<LiveListInteractorImpl> liveListInteractorProvider) {
    return new LiveListPresenterImpl_Factory(
        liveListPresenterImplMembersInjector, liveListInteractorProvider);
  }
}
