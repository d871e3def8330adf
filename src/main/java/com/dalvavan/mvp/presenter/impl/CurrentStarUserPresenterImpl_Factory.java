/*
 * Produces CurrentStarUserPresenterImpl objects for Dagger. get() takes a
 * CurrentStarUserInteractorImpl from its provider, constructs the presenter with it, and then runs
 * the members injector on the result before handing it back. create is a static shortcut to the
 * constructor, and both just record the injector and the provider.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.CurrentStarUserInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CurrentStarUserPresenterImpl_Factory
    implements Factory<CurrentStarUserPresenterImpl> {
  /**
   * Applied to each presenter after its constructor finishes, to set any injected members.
   */
  private final MembersInjector<CurrentStarUserPresenterImpl>
      currentStarUserPresenterImplMembersInjector;

  /**
   * Read once per get() call; sharing of the interactor depends on how this provider is scoped.
   */
  private final Provider<CurrentStarUserInteractorImpl> currentStarUserInteractorProvider;

  public CurrentStarUserPresenterImpl_Factory(
      MembersInjector<CurrentStarUserPresenterImpl> currentStarUserPresenterImplMembersInjector,
      Provider<CurrentStarUserInteractorImpl> currentStarUserInteractorProvider) {
    this.currentStarUserPresenterImplMembersInjector = currentStarUserPresenterImplMembersInjector;
    this.currentStarUserInteractorProvider = currentStarUserInteractorProvider;
  }

  @Override
  public CurrentStarUserPresenterImpl get() {
    return MembersInjectors.injectMembers(
        currentStarUserPresenterImplMembersInjector,
        new CurrentStarUserPresenterImpl(currentStarUserInteractorProvider.get()));
  }

  public static Factory<CurrentStarUserPresenterImpl> create(
      MembersInjector<CurrentStarUserPresenterImpl> currentStarUserPresenterImplMembersInjector,
      Provider<CurrentStarUserInteractorImpl> currentStarUserInteractorProvider) {
    return new CurrentStarUserPresenterImpl_Factory(
        currentStarUserPresenterImplMembersInjector, currentStarUserInteractorProvider);
  }
}
