/*
 * Builds AccountInfoListPresenterImpl for Dagger. get takes an AccountInfoListInteractorImpl from
 * the provider, constructs the presenter with it, runs the members injector on the result and
 * returns it. create is a static shortcut that stores both dependencies in a new factory, and
 * nothing is built until get is called.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.AccountInfoListInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountInfoListPresenterImpl_Factory
    implements Factory<AccountInfoListPresenterImpl> {
  /**
   * Fills the presenter's injected members once the constructor has run.
   */
  private final MembersInjector<AccountInfoListPresenterImpl>
      accountInfoListPresenterImplMembersInjector;

  /**
   * Queried on every get call, so each new presenter takes whatever interactor the provider hands
   * out.
   */
  private final Provider<AccountInfoListInteractorImpl> accountInfoListInteractorProvider;

  public AccountInfoListPresenterImpl_Factory(
      MembersInjector<AccountInfoListPresenterImpl> accountInfoListPresenterImplMembersInjector,
      Provider<AccountInfoListInteractorImpl> accountInfoListInteractorProvider) {
    this.accountInfoListPresenterImplMembersInjector = accountInfoListPresenterImplMembersInjector;
    this.accountInfoListInteractorProvider = accountInfoListInteractorProvider;
  }

  @Override
  public AccountInfoListPresenterImpl get() {
    // Member injection needs a built object, so the constructor call comes first. The injected
    // instance is what get returns.
    return MembersInjectors.injectMembers(
        accountInfoListPresenterImplMembersInjector,
        new AccountInfoListPresenterImpl(accountInfoListInteractorProvider.get()));
  }

  public static Factory<AccountInfoListPresenterImpl> create(
      MembersInjector<AccountInfoListPresenterImpl> accountInfoListPresenterImplMembersInjector,
      Provider<AccountInfoListInteractorImpl> accountInfoListInteractorProvider) {
    return new AccountInfoListPresenterImpl_Factory(
        accountInfoListPresenterImplMembersInjector, accountInfoListInteractorProvider);
  }
}
