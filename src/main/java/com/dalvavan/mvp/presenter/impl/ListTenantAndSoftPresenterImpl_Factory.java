/*
 * Factory that builds ListTenantAndSoftPresenterImpl for Dagger. get takes an interactor from its
 * provider, passes it into the presenter's constructor, then runs the members injector over the
 * new presenter and returns it. create is a static wrapper for the constructor, and since the
 * factory keeps no instance, every get call returns a newly built presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.ListTenantAndSoftInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListTenantAndSoftPresenterImpl_Factory
    implements Factory<ListTenantAndSoftPresenterImpl> {
  private final MembersInjector<ListTenantAndSoftPresenterImpl>
      listTenantAndSoftPresenterImplMembersInjector;

  /**
   * Asked for an interactor on each get call, so whether the resulting presenters share one
   * depends entirely on how this provider is bound.
   */
  private final Provider<ListTenantAndSoftInteractorImpl> listTenantAndSoftInteractorProvider;

  public ListTenantAndSoftPresenterImpl_Factory(
      MembersInjector<ListTenantAndSoftPresenterImpl> listTenantAndSoftPresenterImplMembersInjector,
      Provider<ListTenantAndSoftInteractorImpl> listTenantAndSoftInteractorProvider) {
    this.listTenantAndSoftPresenterImplMembersInjector =
        listTenantAndSoftPresenterImplMembersInjector;
    this.listTenantAndSoftInteractorProvider = listTenantAndSoftInteractorProvider;
  }

  @Override
  public ListTenantAndSoftPresenterImpl get() {
    // The presenter is fully constructed before field injection, and injectMembers hands back that
    // same instance.
    return MembersInjectors.injectMembers(
        listTenantAndSoftPresenterImplMembersInjector,
        new ListTenantAndSoftPresenterImpl(listTenantAndSoftInteractorProvider.get()));
  }

  public static Factory<ListTenantAndSoftPresenterImpl> create(
      MembersInjector<ListTenantAndSoftPresenterImpl> listTenantAndSoftPresenterImplMembersInjector,
      Provider<ListTenantAndSoftInteractorImpl> listTenantAndSoftInteractorProvider) {
    return new ListTenantAndSoftPresenterImpl_Factory(
        listTenantAndSoftPresenterImplMembersInjector, listTenantAndSoftInteractorProvider);
  }
}
