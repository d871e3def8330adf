/*
 * Dagger factory for CheckAccountRolesPresenterImpl: get() builds a presenter around an interactor
 * from the provider and then lets the members injector fill the presenter's injected fields,
 * returning that presenter. No presenter is retained, so each call creates a new one, and the
 * static create simply packages the two collaborators.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.CheckAccountRolesInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckAccountRolesPresenterImpl_Factory
    implements Factory<CheckAccountRolesPresenterImpl> {
  private final MembersInjector<CheckAccountRolesPresenterImpl>
      checkAccountRolesPresenterImplMembersInjector;

  /**
   * Asked for a new value every time get() runs.
   */
  private final Provider<CheckAccountRolesInteractorImpl> checkAccountRolesInteractorProvider;

  public CheckAccountRolesPresenterImpl_Factory(
      MembersInjector<CheckAccountRolesPresenterImpl> checkAccountRolesPresenterImplMembersInjector,
      Provider<CheckAccountRolesInteractorImpl> checkAccountRolesInteractorProvider) {
    this.checkAccountRolesPresenterImplMembersInjector =
        checkAccountRolesPresenterImplMembersInjector;
    this.checkAccountRolesInteractorProvider = checkAccountRolesInteractorProvider;
  }

  @Override
  public CheckAccountRolesPresenterImpl get() {
    // Field injection needs a constructed object, so construction happens first; injectMembers
    // returns the object it injected.
    return MembersInjectors.injectMembers(
        checkAccountRolesPresenterImplMembersInjector,
        new CheckAccountRolesPresenterImpl(checkAccountRolesInteractorProvider.get()));
  }

  public static Factory<CheckAccountRolesPresenterImpl> create(
      MembersInjector<CheckAccountRolesPresenterImpl>
          checkAccountRolesPresenterImplMembersInjector,
      Provider<CheckAccountRolesInteractorImpl> checkAccountRolesInteractorProvider) {
    return new CheckAccountRolesPresenterImpl_Factory(
        checkAccountRolesPresenterImplMembersInjector, checkAccountRolesInteractorProvider);
  }
}
