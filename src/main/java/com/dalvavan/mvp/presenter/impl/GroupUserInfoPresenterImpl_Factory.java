/*
 * Builds GroupUserInfoPresenterImpl instances for Dagger. create packs a members injector and an
 * interactor provider into a factory. Each get call then constructs a new presenter around an
 * interactor from the provider and runs member injection on it. The factory holds no state beyond
 * those two final references.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.GroupUserInfoInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GroupUserInfoPresenterImpl_Factory implements Factory<GroupUserInfoPresenterImpl> {
  /**
   * Applied to every presenter after construction, so any injected members are filled in before
   * get returns.
   */
  private final MembersInjector<GroupUserInfoPresenterImpl> groupUserInfoPresenterImplMembersInjector;

  /**
   * Asked once per get call for the interactor passed to the presenter's constructor.
   */
  private final Provider<GroupUserInfoInteractorImpl> groupUserInfoInteractorProvider;

  public GroupUserInfoPresenterImpl_Factory(MembersInjector<GroupUserInfoPresenterImpl> groupUserInfoPresenterImplMembersInjector, Provider<GroupUserInfoInteractorImpl> groupUserInfoInteractorProvider) {  
      this.groupUserInfoPresenterImplMembersInjector = groupUserInfoPresenterImplMembersInjector;
      this.groupUserInfoInteractorProvider = groupUserInfoInteractorProvider;
  }

  @Override
  public GroupUserInfoPresenterImpl get() {  
    // Constructor injection comes first and member injection second;
    // MembersInjectors.injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(groupUserInfoPresenterImplMembersInjector, new GroupUserInfoPresenterImpl(groupUserInfoInteractorProvider.get()));
  }

  /**
   * A static entry point that only wraps the two arguments; no presenter is built until get is
   * called.
   */
  public static Factory<GroupUserInfoPresenterImpl> create(MembersInjector<GroupUserInfoPresenterImpl> groupUserInfoPresenterImplMembersInjector, Provider<GroupUserInfoInteractorImpl> groupUserInfoInteractorProvider) {  
    return new GroupUserInfoPresenterImpl_Factory(groupUserInfoPresenterImplMembersInjector, groupUserInfoInteractorProvider);
  }
}
