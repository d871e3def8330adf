/*
 * Builds AccountInfoPresenterImpl for Dagger. get takes an AccountInfoInteractorImpl from the
 * provider, constructs the presenter with it, runs the members injector and returns that instance.
 * create is a static helper that wraps both dependencies in a new factory, and each get call
 * yields a new presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.AccountInfoInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountInfoPresenterImpl_Factory implements Factory<AccountInfoPresenterImpl> {
  private final MembersInjector<AccountInfoPresenterImpl> accountInfoPresenterImplMembersInjector;

  /**
   * Queried on every get call, so each presenter receives whatever interactor the provider
   * returns.
   */
  private final Provider<AccountInfoInteractorImpl> accountInfoInteractorProvider;

  public AccountInfoPresenterImpl_Factory(
      MembersInjector<AccountInfoPresenterImpl> accountInfoPresenterImplMembersInjector,
      Provider<AccountInfoInteractorImpl> accountInfoInteractorProvider) {
    this.accountInfoPresenterImplMembersInjector = accountInfoPresenterImplMembersInjector;
    this.accountInfoInteractorProvider = accountInfoInteractorProvider;
  }

  @Override
  public AccountInfoPresenterImpl get() {
    // The constructor has to run before injectMembers, which fills members on an existing object.
    // The injected instance is the one returned.
    return MembersInjectors.injectMembers(
        accountInfoPresenterImplMembersInjector,
        new AccountInfoPresenterImpl(accountInfoInteractorProvider.get()));
  }

  public static Factory<AccountInfoPresenterImpl> create(
      MembersInjector<AccountInfoPresenterImpl> accountInfoPresenterImplMembersInjector,
      Provider<AccountInfoInteractorImpl> accountInfoInteractorProvider) {
    return new AccountInfoPresenterImpl_Factory(
        accountInfoPresenterImplMembersInjector, accountInfoInteractorProvider);
  }
}
