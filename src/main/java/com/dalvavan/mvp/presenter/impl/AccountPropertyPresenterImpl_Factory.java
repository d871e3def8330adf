/*
 * Factory for AccountPropertyPresenterImpl. get obtains an AccountPropertyInteractorImpl from the
 * provider, uses it to construct a presenter, then passes that presenter through the members
 * injector and returns it. create is a static helper that builds the factory from the same
 * injector and provider. No instance is cached, so each get call yields a new presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.AccountPropertyInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountPropertyPresenterImpl_Factory implements Factory<AccountPropertyPresenterImpl> {
  /**
   * Used in get to complete each presenter after construction.
   */
  private final MembersInjector<AccountPropertyPresenterImpl> accountPropertyPresenterImplMembersInjector;

  private final Provider<AccountPropertyInteractorImpl> accountPropertyInteractorProvider;

  public AccountPropertyPresenterImpl_Factory(
      MembersInjector<AccountPropertyPresenterImpl> accountPropertyPresenterImplMembersInjector,
      Provider<AccountPropertyInteractorImpl> accountPropertyInteractorProvider) {
    this.accountPropertyPresenterImplMembersInjector =
        accountPropertyPresenterImplMembersInjector;
    this.accountPropertyInteractorProvider = accountPropertyInteractorProvider;
  }

  @Override
  public AccountPropertyPresenterImpl get() {
    // Member injection operates on the already constructed instance, so the constructor's
    // assignments are in place before injected members are set.
    return MembersInjectors.injectMembers(
        accountPropertyPresenterImplMembersInjector,
        new AccountPropertyPresenterImpl(accountPropertyInteractorProvider.get()));
  }

  public static Factory<AccountPropertyPresenterImpl> create(
      MembersInjector<AccountPropertyPresenterImpl> accountPropertyPresenterImplMembersInjector,
      Provider<AccountPropertyInteractorImpl> accountPropertyInteractorProvider) {
    return new AccountPropertyPresenterImpl_Factory(accountPropertyPresenterImplMembersInjector, accountPropertyInteractorProvider);
  }
}
