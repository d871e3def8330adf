/*
 * Supplies RankListPresenterImpl to Dagger. Each get pulls a RankListInteractorImpl from the
 * provider, constructs the presenter with it, and then runs the members injector on the new object
 * before returning it. The two collaborators are set once in the constructor, and create wraps
 * that constructor as a static call.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.RankListInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RankListPresenterImpl_Factory implements Factory<RankListPresenterImpl> {
  private final MembersInjector<RankListPresenterImpl> rankListPresenterImplMembersInjector;

  private final Provider<RankListInteractorImpl> rankListInteractorProvider;

  public RankListPresenterImpl_Factory(
      MembersInjector<RankListPresenterImpl> rankListPresenterImplMembersInjector,
      Provider<RankListInteractorImpl> rankListInteractorProvider) {
    this.rankListPresenterImplMembersInjector = rankListPresenterImplMembersInjector;
    this.rankListInteractorProvider = rankListInteractorProvider;
  }

  @Override
  public RankListPresenterImpl get() {
    // Construction must come before member injection, since injectMembers acts on an existing
    // object. No presenter instance is reused between calls.
    return MembersInjectors.injectMembers(
        rankListPresenterImplMembersInjector,
        new RankListPresenterImpl(rankListInteractorProvider.get()));
  }

  public static Factory<RankListPresenterImpl> create(
      MembersInjector<RankListPresenterImpl> rankListPresenterImplMembersInjector,
      Provider<RankListInteractorImpl> rankListInteractorProvider) {
    return new RankListPresenterImpl_Factory(
        rankListPresenterImplMembersInjector, rankListInteractorProvider);
  }
}
