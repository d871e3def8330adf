/*
 * Factory for AccountListPresenterImpl that pairs a members injector with a provider of the list
 * interactor. Each get call asks the provider for an interactor, constructs a new presenter with
 * it, and runs member injection on that instance before returning it. create is a static shortcut
 * that builds the factory from the same two arguments.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.AccountListInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountListPresenterImpl_Factory implements Factory<AccountListPresenterImpl> {
  /**
   * Runs against each newly built presenter inside get.
   */
  private final MembersInjector<AccountListPresenterImpl> accountListPresenterImplMembersInjector;

  private final Provider<AccountListInteractorImpl> accountListInteractorProvider;

  public AccountListPresenterImpl_Factory(
      MembersInjector<AccountListPresenterImpl> accountListPresenterImplMembersInjector,
      Provider<AccountListInteractorImpl> accountListInteractorProvider) {
    this.accountListPresenterImplMembersInjector = accountListPresenterImplMembersInjector;
    this.accountListInteractorProvider = accountListInteractorProvider;
  }

  @Override
  public AccountListPresenterImpl get() {
    // Construction needs the interactor up front, so member injection can only happen afterwards,
    // on the finished instance.
    return MembersInjectors.injectMembers(
        accountListPresenterImplMembersInjector,
        new AccountListPresenterImpl(accountListInteractorProvider.get()));
  }

  public static Factory<AccountListPresenterImpl> create(
      MembersInjector<AccountListPresenterImpl> accountListPresenterImplMembersInjector,
      Provider<AccountListInteractorImpl> accountListInteractorProvider) {
    return new AccountListPresenterImpl_Factory(accountListPresenterImplMembersInjector, accountListInteractorProvider);
  }
}
