/*
 * Factory for AllCategoryPresenterImpl. Each get call takes an AllCategoryInteractorImpl from the
 * provider, constructs a new presenter with it, then hands the presenter to the members injector
 * before returning it. create is a static method returning a factory built from the injector and
 * provider.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.AllCategoryInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllCategoryPresenterImpl_Factory implements Factory<AllCategoryPresenterImpl> {
  /**
   * Applied in get to every presenter it constructs.
   */
  private final MembersInjector<AllCategoryPresenterImpl> allCategoryPresenterImplMembersInjector;

  private final Provider<AllCategoryInteractorImpl> allCategoryInteractorProvider;

  public AllCategoryPresenterImpl_Factory(
      MembersInjector<AllCategoryPresenterImpl> allCategoryPresenterImplMembersInjector,
      Provider<AllCategoryInteractorImpl> allCategoryInteractorProvider) {
    this.allCategoryPresenterImplMembersInjector = allCategoryPresenterImplMembersInjector;
    this.allCategoryInteractorProvider = allCategoryInteractorProvider;
  }

  @Override
  public AllCategoryPresenterImpl get() {
    // A fresh presenter is created per call; the interactor's lifetime depends on the provider.
    return MembersInjectors.injectMembers(
        allCategoryPresenterImplMembersInjector,
        new AllCategoryPresenterImpl(allCategoryInteractorProvider.get()));
  }

  public static Factory<AllCategoryPresenterImpl> create(
      MembersInjector<AllCategoryPresenterImpl> allCategoryPresenterImplMembersInjector,
      Provider<AllCategoryInteractorImpl> allCategoryInteractorProvider) {
    return new AllCategoryPresenterImpl_Factory(allCategoryPresenterImplMembersInjector, allCategoryInteractorProvider);
  }
}
