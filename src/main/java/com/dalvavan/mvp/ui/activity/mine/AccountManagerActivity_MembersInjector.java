/*
 * Fills AccountManagerActivity's presenter field from a Provider, which is fixed at construction
 * or through create. Each injectMembers call takes a fresh get() from it, so whether the activity
 * receives a shared or a new presenter depends on how that Provider is scoped. A null activity is
 * rejected with NullPointerException; the static helper sets the same field without that check.
 */
package com.dalvavan.mvp.ui.activity.mine;

import com.dalvavan.mvp.presenter.impl.AccountPropertyPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManagerActivity_MembersInjector implements MembersInjector<AccountManagerActivity> {
  private final Provider<AccountPropertyPresenterImpl> mAccountPropertyPresenterImplProvider;

  public AccountManagerActivity_MembersInjector(
      Provider<AccountPropertyPresenterImpl> mAccountPropertyPresenterImplProvider) {
    this.mAccountPropertyPresenterImplProvider = mAccountPropertyPresenterImplProvider;
  }

  public static MembersInjector<AccountManagerActivity> create(
      Provider<AccountPropertyPresenterImpl> mAccountPropertyPresenterImplProvider) {
    return new AccountManagerActivity_MembersInjector(mAccountPropertyPresenterImplProvider);
  }

  @Override
  public void injectMembers(AccountManagerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.mAccountPropertyPresenterImpl = mAccountPropertyPresenterImplProvider.get();
    }
  }

  public static void injectMAccountPropertyPresenterImpl(AccountManagerActivity instance,
      Provider<AccountPropertyPresenterImpl> mAccountPropertyPresenterImplProvider) {
    instance.mAccountPropertyPresenterImpl = mAccountPropertyPresenterImplProvider.get();
  }
}
