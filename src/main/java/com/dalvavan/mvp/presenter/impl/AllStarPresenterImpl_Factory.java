/*
 * Builds AllStarPresenterImpl instances for the dependency graph. Each get call asks the
 * interactor provider for an AllStarInteractorImpl and passes it to the presenter constructor. It
 * then runs the members injector on the new object and returns it. The injector and provider are
 * fixed at construction and shared by every get call, so each call makes a new presenter, while
 * interactor reuse depends on the provider.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.AllStarInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllStarPresenterImpl_Factory implements Factory<AllStarPresenterImpl> {
  private final MembersInjector<AllStarPresenterImpl> allStarPresenterImplMembersInjector;

  private final Provider<AllStarInteractorImpl> allStarInteractorProvider;

  public AllStarPresenterImpl_Factory(
      MembersInjector<AllStarPresenterImpl> allStarPresenterImplMembersInjector,
      Provider<AllStarInteractorImpl> allStarInteractorProvider) {
    this.allStarPresenterImplMembersInjector = allStarPresenterImplMembersInjector;
    this.allStarInteractorProvider = allStarInteractorProvider;
  }

  @Override
  public AllStarPresenterImpl get() {
    // injectMembers applies the injector to the presenter and returns that same instance, so
    // member injection always follows the constructor.
    return MembersInjectors.injectMembers(
        allStarPresenterImplMembersInjector, new AllStarPresenterImpl(allStarInteractorProvider.get()));
  }

  public static Factory<AllStarPresenterImpl> create(
      MembersInjector<AllStarPresenterImpl> allStarPresenterImplMembersInjector,
      Provider<AllStarInteractorImpl> allStarInteractorProvider) {
    return new AllStarPresenterImpl_Factory(
        allStarPresenterImplMembersInjector, allStarInteractorProvider);
  }
}
