/*
 * Builds AccountCouponSendListPresenterImpl for Dagger. get takes an
 * AccountCouponSendListInteractorImpl from the provider, constructs the presenter with it, and
 * then applies the members injector to that new instance before returning it. The static create
 * method only wraps both dependencies in a new factory, so nothing is built until get is called.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.AccountCouponSendListInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountCouponSendListPresenterImpl_Factory
    implements Factory<AccountCouponSendListPresenterImpl> {
  /**
   * Applied after construction to fill the presenter's injected members.
   */
  private final MembersInjector<AccountCouponSendListPresenterImpl>
      accountCouponSendListPresenterImplMembersInjector;

  /**
   * Asked once per get call, so whether presenters share an interactor depends on the provider's
   * scope.
   */
  private final Provider<AccountCouponSendListInteractorImpl>
      accountCouponSendListInteractorProvider;

  public AccountCouponSendListPresenterImpl_Factory(
      MembersInjector<AccountCouponSendListPresenterImpl>
          accountCouponSendListPresenterImplMembersInjector,
      Provider<AccountCouponSendListInteractorImpl> accountCouponSendListInteractorProvider) {
    this.accountCouponSendListPresenterImplMembersInjector =
        accountCouponSendListPresenterImplMembersInjector;
    this.accountCouponSendListInteractorProvider = accountCouponSendListInteractorProvider;
  }

  @Override
  public AccountCouponSendListPresenterImpl get() {
    // The constructor runs first because injectMembers works on an existing object. The returned
    // presenter is that injected instance.
    return MembersInjectors.injectMembers(
        accountCouponSendListPresenterImplMembersInjector,
        new AccountCouponSendListPresenterImpl(accountCouponSendListInteractorProvider.get()));
  }

  public static Factory<AccountCouponSendListPresenterImpl> create(
      MembersInjector<AccountCouponSendListPresenterImpl>
          accountCouponSendListPresenterImplMembersInjector,
      Provider<AccountCouponSendListInteractorImpl> accountCouponSendListInteractorProvider) {
    return new AccountCouponSendListPresenterImpl_Factory(
        accountCouponSendListPresenterImplMembersInjector, accountCouponSendListInteractorProvider);
  }
}
