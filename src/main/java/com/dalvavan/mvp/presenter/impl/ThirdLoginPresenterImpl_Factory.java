/*
 * Dagger factory that builds a new ThirdLoginPresenterImpl on every get(). It asks the provider
 * for an interactor and passes it to the constructor. It then runs the members injector on the new
 * object and returns it. create() wraps the two dependencies in a new factory.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.ThirdLoginInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new ThirdLoginPresenterImpl on each get(): constructor injection with the interactor,
 * then member injection.
 */
public final class ThirdLoginPresenterImpl_Factory implements Factory<ThirdLoginPresenterImpl> {
  private final MembersInjector<ThirdLoginPresenterImpl> thirdLoginPresenterImplMembersInjector;

  /**
   * Queried on each get(), so whether presenters share an interactor depends on how this provider
   * is scoped.
   */
  private final Provider<ThirdLoginInteractorImpl> thirdLoginInteractorProvider;

  public ThirdLoginPresenterImpl_Factory(
      MembersInjector<ThirdLoginPresenterImpl> thirdLoginPresenterImplMembersInjector,
      Provider<ThirdLoginInteractorImpl> thirdLoginInteractorProvider) {
    this.thirdLoginPresenterImplMembersInjector = thirdLoginPresenterImplMembersInjector;
    this.thirdLoginInteractorProvider = thirdLoginInteractorProvider;
  }

  @Override
  public ThirdLoginPresenterImpl get() {
    // Construction comes first because member injection needs an instance; injectMembers returns
    // that same presenter.
    return MembersInjectors.injectMembers(
        thirdLoginPresenterImplMembersInjector,
        new ThirdLoginPresenterImpl(thirdLoginInteractorProvider.get()));
  }

  /**
   * Static entry point that simply wraps both arguments in a new factory.
   */
  public static Factory<ThirdLoginPresenterImpl> create(
      MembersInjector<ThirdLoginPresenterImpl> thirdLoginPresenterImplMembersInjector,
      Provider<ThirdLoginInteractorImpl> thirdLoginInteractorProvider) {
    return new ThirdLoginPresenterImpl_Factory(
        thirdLoginPresenterImplMembersInjector, thirdLoginInteractorProvider);
  }
}
