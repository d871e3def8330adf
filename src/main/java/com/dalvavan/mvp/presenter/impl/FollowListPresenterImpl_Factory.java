/*
 * Dagger factory for FollowListPresenterImpl. get() takes a FollowListInteractorImpl from its
 * provider, constructs a new presenter with it, then passes the presenter through the members
 * injector and returns it. The static create() builds the factory from the same two collaborators.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.FollowListInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FollowListPresenterImpl_Factory implements Factory<FollowListPresenterImpl> {
  private final MembersInjector<FollowListPresenterImpl> followListPresenterImplMembersInjector;

  private final Provider<FollowListInteractorImpl> followListInteractorProvider;

  public FollowListPresenterImpl_Factory(
      MembersInjector<FollowListPresenterImpl> followListPresenterImplMembersInjector,
      Provider<FollowListInteractorImpl> followListInteractorProvider) {
    this.followListPresenterImplMembersInjector = followListPresenterImplMembersInjector;
    this.followListInteractorProvider = followListInteractorProvider;
  }

  @Override
  public FollowListPresenterImpl get() {
    // Members are injected only after the constructor finishes, so the constructor cannot rely on
    // any @Inject fields or methods of the presenter.
    return MembersInjectors.injectMembers(followListPresenterImplMembersInjector, new FollowListPresenterImpl(followListInteractorProvider.get()));
  }

  public static Factory<FollowListPresenterImpl> create(
      MembersInjector<FollowListPresenterImpl> followListPresenterImplMembersInjector,
      Provider<FollowListInteractorImpl> followListInteractorProvider) {
    return new FollowListPresenterImpl_Factory(followListPresenterImplMembersInjector, followListInteractorProvider);
  }
}
