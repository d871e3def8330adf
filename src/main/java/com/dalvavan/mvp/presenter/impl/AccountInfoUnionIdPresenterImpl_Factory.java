/*
 * Factory that builds AccountInfoUnionIdPresenterImpl. get takes an interactor from the provider,
 * passes it to the presenter constructor, then applies the members injector to the new instance
 * before returning it. The static create method wraps both dependencies in a new factory. Nothing
 * is cached, so each get call makes a fresh presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.AccountInfoUnionIdInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountInfoUnionIdPresenterImpl_Factory implements Factory<AccountInfoUnionIdPresenterImpl> {
  /**
   * Applied to every presenter after it is constructed.
   */
  private final MembersInjector<AccountInfoUnionIdPresenterImpl>
      accountInfoUnionIdPresenterImplMembersInjector;

  private final Provider<AccountInfoUnionIdInteractorImpl> accountInfoInteractorProvider;

  public AccountInfoUnionIdPresenterImpl_Factory(
      MembersInjector<AccountInfoUnionIdPresenterImpl> accountInfoUnionIdPresenterImplMembersInjector,
      Provider<AccountInfoUnionIdInteractorImpl> accountInfoInteractorProvider) {
    this.accountInfoUnionIdPresenterImplMembersInjector =
        accountInfoUnionIdPresenterImplMembersInjector;
    this.accountInfoInteractorProvider = accountInfoInteractorProvider;
  }

  @Override
  public AccountInfoUnionIdPresenterImpl get() {
    // The interactor is requested from its provider on every call, so whether presenters share one
    // depends on that provider.
    return MembersInjectors.injectMembers(
        accountInfoUnionIdPresenterImplMembersInjector,
        new AccountInfoUnionIdPresenterImpl(accountInfoInteractorProvider.get()));
  }

  public static Factory<AccountInfoUnionIdPresenterImpl> create(
      MembersInjector<AccountInfoUnionIdPresenterImpl> accountInfoUnionIdPresenterImplMembersInjector,
      Provider<AccountInfoUnionIdInteractorImpl> accountInfoInteractorProvider) {
    return new AccountInfoUnionIdPresenterImpl_Factory(accountInfoUnionIdPresenterImplMembersInjector, accountInfoInteractorProvider);
  }
}
