/*
 * Makes DynamicListPresenterImpl instances for the injection container. get() asks the provider
 * for one interactor, constructs the presenter with it, runs the members injector and returns that
 * presenter. No instance is kept between calls.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.DynamicListInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicListPresenterImpl_Factory implements Factory<DynamicListPresenterImpl> {
  private final MembersInjector<DynamicListPresenterImpl> dynamicListPresenterImplMembersInjector;

  /**
   * Asked once per get() call; whether it returns a shared or a new interactor is up to the
   * provider.
   */
  private final Provider<DynamicListInteractorImpl> dynamicListInteractorProvider;

  public DynamicListPresenterImpl_Factory(
      MembersInjector<DynamicListPresenterImpl> dynamicListPresenterImplMembersInjector,
      Provider<DynamicListInteractorImpl> dynamicListInteractorProvider) {
    this.dynamicListPresenterImplMembersInjector = dynamicListPresenterImplMembersInjector;
    this.dynamicListInteractorProvider = dynamicListInteractorProvider;
  }

  @Override
  public DynamicListPresenterImpl get() {
    return MembersInjectors.injectMembers(
        dynamicListPresenterImplMembersInjector,
        new DynamicListPresenterImpl(dynamicListInteractorProvider.get()));
  }

  /**
   * Static entry point that only forwards both arguments to the constructor, without checking
   * them.
   */
  public static Factory<DynamicListPresenterImpl> create(
      MembersInjector<DynamicListPresenterImpl> dynamicListPresenterImplMembersInjector,
      Provider<DynamicListInteractorImpl> dynamicListInteractorProvider) {
    return new DynamicListPresenterImpl_Factory(
        dynamicListPresenterImplMembersInjector, dynamicListInteractorProvider);
  }
}
