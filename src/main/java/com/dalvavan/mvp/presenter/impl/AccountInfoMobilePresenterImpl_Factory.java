/*
 * Builds AccountInfoMobilePresenterImpl for Dagger. get takes an AccountInfoMobileInteractorImpl
 * from the provider, constructs the presenter with it, applies the members injector to that new
 * object and returns it. The static create method just wraps the two dependencies in a new
 * factory, and no presenter exists until get is called.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.AccountInfoMobileInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountInfoMobilePresenterImpl_Factory
    implements Factory<AccountInfoMobilePresenterImpl> {
  /**
   * Applied to each newly constructed presenter to fill its injected members.
   */
  private final MembersInjector<AccountInfoMobilePresenterImpl>
      accountInfoMobilePresenterImplMembersInjector;

  /**
   * Asked once per get call, so whether presenters share an interactor is decided by the provider.
   */
  private final Provider<AccountInfoMobileInteractorImpl> accountInfoMobileInteractorProvider;

  public AccountInfoMobilePresenterImpl_Factory(
      MembersInjector<AccountInfoMobilePresenterImpl> accountInfoMobilePresenterImplMembersInjector,
      Provider<AccountInfoMobileInteractorImpl> accountInfoMobileInteractorProvider) {
    this.accountInfoMobilePresenterImplMembersInjector =
        accountInfoMobilePresenterImplMembersInjector;
    this.accountInfoMobileInteractorProvider = accountInfoMobileInteractorProvider;
  }

  @Override
  public AccountInfoMobilePresenterImpl get() {
    // The order is construction, then member injection, because injectMembers needs the instance
    // to exist. That same instance is returned.
    return MembersInjectors.injectMembers(
        accountInfoMobilePresenterImplMembersInjector,
        new AccountInfoMobilePresenterImpl(accountInfoMobileInteractorProvider.get()));
  }

  public static Factory<AccountInfoMobilePresenterImpl> create(
      MembersInjector<AccountInfoMobilePresenterImpl> accountInfoMobilePresenterImplMembersInjector,
      Provider<AccountInfoMobileInteractorImpl> accountInfoMobileInteractorProvider) {
    return new AccountInfoMobilePresenterImpl_Factory(
        accountInfoMobilePresenterImplMembersInjector, accountInfoMobileInteractorProvider);
  }
}
