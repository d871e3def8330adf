/*
 * Supplies FavoritePresenterImpl instances to the injection container. get() gets an interactor
 * from the provider, passes it to the presenter constructor, and finishes with member injection on
 * the result. Nothing is cached, so this factory never shares a presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.FavoriteInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FavoritePresenterImpl_Factory implements Factory<FavoritePresenterImpl> {
  private final MembersInjector<FavoritePresenterImpl> favoritePresenterImplMembersInjector;

  private final Provider<FavoriteInteractorImpl> favoriteInteractorProvider;

  public FavoritePresenterImpl_Factory(
      MembersInjector<FavoritePresenterImpl> favoritePresenterImplMembersInjector,
      Provider<FavoriteInteractorImpl> favoriteInteractorProvider) {
    this.favoritePresenterImplMembersInjector = favoritePresenterImplMembersInjector;
    this.favoriteInteractorProvider = favoriteInteractorProvider;
  }

  @Override
  public FavoritePresenterImpl get() {
    // The order matters: the constructor needs the interactor, and member injection can only act
    // on an object that already exists.
    return MembersInjectors.injectMembers(
        favoritePresenterImplMembersInjector,
        new FavoritePresenterImpl(favoriteInteractorProvider.get()));
  }

  /**
   * Only forwards its arguments to the constructor.
   */
  public static Factory<FavoritePresenterImpl> create(
      MembersInjector<FavoritePresenterImpl> favoritePresenterImplMembersInjector,
      Provider<FavoriteInteractorImpl> favoriteInteractorProvider) {
    return new FavoritePresenterImpl_Factory(
        favoritePresenterImplMembersInjector, favoriteInteractorProvider);
  }
}
