/*
 * Dagger factory for GetFavoritePresenterImpl. get() takes a GetFavoriteInteractorImpl from the
 * provider, builds a new presenter around it, then passes the presenter through the members
 * injector and returns it. create() is the static way to build the factory from those two
 * collaborators.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.GetFavoriteInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetFavoritePresenterImpl_Factory implements Factory<GetFavoritePresenterImpl> {
  private final MembersInjector<GetFavoritePresenterImpl> getFavoritePresenterImplMembersInjector;

  private final Provider<GetFavoriteInteractorImpl> getFavoriteInteractorProvider;

  public GetFavoritePresenterImpl_Factory(
      MembersInjector<GetFavoritePresenterImpl> getFavoritePresenterImplMembersInjector,
      Provider<GetFavoriteInteractorImpl> getFavoriteInteractorProvider) {
    this.getFavoritePresenterImplMembersInjector = getFavoritePresenterImplMembersInjector;
    this.getFavoriteInteractorProvider = getFavoriteInteractorProvider;
  }

  @Override
  public GetFavoritePresenterImpl get() {
    // The constructor sees only the interactor; the injector fills in the presenter's @Inject
    // members afterwards.
    return MembersInjectors.injectMembers(getFavoritePresenterImplMembersInjector, new GetFavoritePresenterImpl(getFavoriteInteractorProvider.get()));
  }

  public static Factory<GetFavoritePresenterImpl> create(
      MembersInjector<GetFavoritePresenterImpl> getFavoritePresenterImplMembersInjector,
      Provider<GetFavoriteInteractorImpl> getFavoriteInteractorProvider) {
    return new GetFavoritePresenterImpl_Factory(getFavoritePresenterImplMembersInjector, getFavoriteInteractorProvider);
  }
}
