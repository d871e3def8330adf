/*
 * Produces PwdStrategyPresenterImpl objects for Dagger. get asks the interactor provider for a
 * PwdStrategyInteractorImpl and passes it to the presenter's constructor. The members injector
 * then completes any injected fields or methods on that same object. Both collaborators are fixed
 * at construction and never change.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.PwdStrategyInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PwdStrategyPresenterImpl_Factory implements Factory<PwdStrategyPresenterImpl> {
  private final MembersInjector<PwdStrategyPresenterImpl> pwdStrategyPresenterImplMembersInjector;

  private final Provider<PwdStrategyInteractorImpl> pwdStrategyInteractorProvider;

  public PwdStrategyPresenterImpl_Factory(
      MembersInjector<PwdStrategyPresenterImpl> pwdStrategyPresenterImplMembersInjector,
      Provider<PwdStrategyInteractorImpl> pwdStrategyInteractorProvider) {
    this.pwdStrategyPresenterImplMembersInjector = pwdStrategyPresenterImplMembersInjector;
    this.pwdStrategyInteractorProvider = pwdStrategyInteractorProvider;
  }

  @Override
  public PwdStrategyPresenterImpl get() {
    // Every call creates a new presenter. The constructor must run first because injectMembers
    // works on an existing instance and hands that instance back.
    return MembersInjectors.injectMembers(
        pwdStrategyPresenterImplMembersInjector,
        new PwdStrategyPresenterImpl(pwdStrategyInteractorProvider.get()));
  }

  public static Factory<PwdStrategyPresenterImpl> create(
      MembersInjector<PwdStrategyPresenterImpl> pwdStrategyPresenterImplMembersInjector,
      Provider<PwdStrategyInteractorImpl> pwdStrategyInteractorProvider) {
    return new PwdStrategyPresenterImpl_Factory(
        pwdStrategyPresenterImplMembersInjector, pwdStrategyInteractorProvider);
  }
}
