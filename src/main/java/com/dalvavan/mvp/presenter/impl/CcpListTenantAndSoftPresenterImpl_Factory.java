/*
 * Dagger factory that builds CcpListTenantAndSoftPresenterImpl: get() draws an interactor from the
 * provider, constructs the presenter with it, and applies the members injector so its injected
 * fields are set before the presenter is returned. Each get() creates a fresh presenter, and
 * create merely bundles the injector and provider into a new factory.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.CcpListTenantAndSoftInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CcpListTenantAndSoftPresenterImpl_Factory
    implements Factory<CcpListTenantAndSoftPresenterImpl> {
  private final MembersInjector<CcpListTenantAndSoftPresenterImpl>
      ccpListTenantAndSoftPresenterImplMembersInjector;

  /**
   * Called once per get(), so the provider alone decides whether presenters share an interactor.
   */
  private final Provider<CcpListTenantAndSoftInteractorImpl> listTenantAndSoftInteractorProvider;

  public CcpListTenantAndSoftPresenterImpl_Factory(
      MembersInjector<CcpListTenantAndSoftPresenterImpl>
          ccpListTenantAndSoftPresenterImplMembersInjector,
      Provider<CcpListTenantAndSoftInteractorImpl> listTenantAndSoftInteractorProvider) {
    this.ccpListTenantAndSoftPresenterImplMembersInjector =
        ccpListTenantAndSoftPresenterImplMembersInjector;
    this.listTenantAndSoftInteractorProvider = listTenantAndSoftInteractorProvider;
  }

  @Override
  public CcpListTenantAndSoftPresenterImpl get() {
    // The object must exist before its fields can be injected; injectMembers returns that same
    // object.
    return MembersInjectors.injectMembers(
        ccpListTenantAndSoftPresenterImplMembersInjector,
        new CcpListTenantAndSoftPresenterImpl(listTenantAndSoftInteractorProvider.get()));
  }

  public static Factory<CcpListTenantAndSoftPresenterImpl> create(
      MembersInjector<CcpListTenantAndSoftPresenterImpl>
          ccpListTenantAndSoftPresenterImplMembersInjector,
      Provider<CcpListTenantAndSoftInteractorImpl> listTenantAndSoftInteractorProvider) {
    return new CcpListTenantAndSoftPresenterImpl_Factory(
        ccpListTenantAndSoftPresenterImplMembersInjector, listTenantAndSoftInteractorProvider);
  }
}
