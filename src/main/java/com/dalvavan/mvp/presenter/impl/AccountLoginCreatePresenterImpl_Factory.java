/*
 * Factory for AccountLoginCreatePresenterImpl. It holds a members injector and a provider of
 * AccountLoginCreateInteractorImpl. get fetches an interactor, passes it to a new presenter's
 * constructor, and lets the injector fill the instance's injectable members before returning it.
 * The static create method builds the factory from those two dependencies. Because get always
 * constructs anew, callers receive a distinct presenter per call.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.AccountLoginCreateInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountLoginCreatePresenterImpl_Factory implements Factory<AccountLoginCreatePresenterImpl> {
  /**
   * Fills injectable members of each presenter after its constructor has set reqType.
   */
  private final MembersInjector<AccountLoginCreatePresenterImpl> accountLoginCreatePresenterImplMembersInjector;

  private final Provider<AccountLoginCreateInteractorImpl> accountLoginCreateInteractorProvider;

  public AccountLoginCreatePresenterImpl_Factory(
      MembersInjector<AccountLoginCreatePresenterImpl> accountLoginCreatePresenterImplMembersInjector,
      Provider<AccountLoginCreateInteractorImpl> accountLoginCreateInteractorProvider) {
    this.accountLoginCreatePresenterImplMembersInjector =
        accountLoginCreatePresenterImplMembersInjector;
    this.accountLoginCreateInteractorProvider = accountLoginCreateInteractorProvider;
  }

  @Override
  public AccountLoginCreatePresenterImpl get() {
    // The provider is asked once per get call; whether that yields a shared or a new interactor
    // depends on how the provider is bound.
    return MembersInjectors.injectMembers(
        accountLoginCreatePresenterImplMembersInjector,
        new AccountLoginCreatePresenterImpl(
            accountLoginCreateInteractorProvider.get()));
  }

  public static Factory<AccountLoginCreatePresenterImpl> create(
      MembersInjector<AccountLoginCreatePresenterImpl> accountLoginCreatePresenterImplMembersInjector,
      Provider<AccountLoginCreateInteractorImpl> accountLoginCreateInteractorProvider) {
    return new AccountLoginCreatePresenterImpl_Factory(accountLoginCreatePresenterImplMembersInjector, accountLoginCreateInteractorProvider);
  }
}
