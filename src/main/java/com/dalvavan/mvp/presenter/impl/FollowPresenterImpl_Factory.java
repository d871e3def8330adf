/*
 * Dagger factory that builds a new FollowPresenterImpl on each get(). It pulls a
 * FollowInteractorImpl from the provider, passes it to the constructor, and then runs the members
 * injector on the result before returning it.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.FollowInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FollowPresenterImpl_Factory implements Factory<FollowPresenterImpl> {
  private final MembersInjector<FollowPresenterImpl> followPresenterImplMembersInjector;

  private final Provider<FollowInteractorImpl> followInteractorProvider;

  public FollowPresenterImpl_Factory(
      MembersInjector<FollowPresenterImpl> followPresenterImplMembersInjector,
      Provider<FollowInteractorImpl> followInteractorProvider) {
    this.followPresenterImplMembersInjector = followPresenterImplMembersInjector;
    this.followInteractorProvider = followInteractorProvider;
  }

  @Override
  public FollowPresenterImpl get() {
    return MembersInjectors.injectMembers(followPresenterImplMembersInjector, new FollowPresenterImpl(followInteractorProvider.get()));
  }

  /**
   * Static entry point that wires the factory from a members injector and an interactor provider;
   * it does nothing beyond calling the constructor.
   */
  public static Factory<FollowPresenterImpl> create(
      MembersInjector<FollowPresenterImpl> followPresenterImplMembersInjector,
      Provider<FollowInteractorImpl> followInteractorProvider) {
    return new FollowPresenterImpl_Factory(followPresenterImplMembersInjector, followInteractorProvider);
  }
}
