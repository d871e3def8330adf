/*
 * Dagger factory that builds a FollowAndBeFollowPresenterImpl on demand. get() asks the interactor
 * provider for a FollowAndBeFollowInteractorImpl and passes it to the presenter constructor. It
 * then runs the members injector on the new object and returns it. create() is the static entry
 * point that wires the two collaborators in.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.FollowAndBeFollowInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FollowAndBeFollowPresenterImpl_Factory implements Factory<FollowAndBeFollowPresenterImpl> {
  private final MembersInjector<FollowAndBeFollowPresenterImpl> followAndBeFollowPresenterImplMembersInjector;

  private final Provider<FollowAndBeFollowInteractorImpl> followAndBeFollowInteractorProvider;

  public FollowAndBeFollowPresenterImpl_Factory(
      MembersInjector<FollowAndBeFollowPresenterImpl> followAndBeFollowPresenterImplMembersInjector,
      Provider<FollowAndBeFollowInteractorImpl> followAndBeFollowInteractorProvider) {
    this.followAndBeFollowPresenterImplMembersInjector = followAndBeFollowPresenterImplMembersInjector;
    this.followAndBeFollowInteractorProvider = followAndBeFollowInteractorProvider;
  }

  @Override
  public FollowAndBeFollowPresenterImpl get() {
    // Constructor injection happens before member injection, so the presenter's @Inject fields or
    // methods are not yet set while its constructor runs. Each call yields a new presenter.
    return MembersInjectors.injectMembers(followAndBeFollowPresenterImplMembersInjector, new FollowAndBeFollowPresenterImpl(followAndBeFollowInteractorProvider.get()));
  }

  public static Factory<FollowAndBeFollowPresenterImpl> create(
      MembersInjector<FollowAndBeFollowPresenterImpl> followAndBeFollowPresenterImplMembersInjector,
      Provider<FollowAndBeFollowInteractorImpl> followAndBeFollowInteractorProvider) {
    return new FollowAndBeFollowPresenterImpl_Factory(followAndBeFollowPresenterImplMembersInjector, followAndBeFollowInteractorProvider);
  }
}
