/*
 * Produces BindAccountPreferencePresenterImpl instances for the dependency graph. On each get it
 * asks the provider for a BindAccountPreferenceInteractorImpl and uses it to construct a new
 * presenter. It then passes the presenter to the members injector, which injects its remaining
 * members and returns that same instance. The injector and provider are final fields set once by
 * the constructor, which the static create method calls. Every presenter this factory builds
 * therefore shares the same injector and provider.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.BindAccountPreferenceInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindAccountPreferencePresenterImpl_Factory implements Factory<BindAccountPreferencePresenterImpl> {
  private final MembersInjector<BindAccountPreferencePresenterImpl> bindAccountPreferencePresenterImplMembersInjector;

  /**
   * The factory keeps the provider rather than an interactor, so the interactor is looked up again
   * on every get.
   */
  private final Provider<BindAccountPreferenceInteractorImpl> bindAccountPreferenceInteractorProvider;

  public BindAccountPreferencePresenterImpl_Factory(
      MembersInjector<BindAccountPreferencePresenterImpl> bindAccountPreferencePresenterImplMembersInjector,
      Provider<BindAccountPreferenceInteractorImpl> bindAccountPreferenceInteractorProvider) {
    this.bindAccountPreferencePresenterImplMembersInjector = bindAccountPreferencePresenterImplMembersInjector;
    this.bindAccountPreferenceInteractorProvider = bindAccountPreferenceInteractorProvider;
  }

  @Override
  public BindAccountPreferencePresenterImpl get() {
    return MembersInjectors.injectMembers(
        bindAccountPreferencePresenterImplMembersInjector,
        new BindAccountPreferencePresenterImpl(bindAccountPreferenceInteractorProvider.get()));
  }

  /**
   * Typed as Factory, so callers do not depend on this concrete class.
   */
  public static Factory<BindAccountPreferencePresenterImpl> create(
      MembersInjector<BindAccountPreferencePresenterImpl> bindAccountPreferencePresenterImplMembersInjector,
      Provider<BindAccountPreferenceInteractorImpl> bindAccountPreferenceInteractorProvider) {
    return new BindAccountPreferencePresenterImpl_Factory(
        bindAccountPreferencePresenterImplMembersInjector, bindAccountPreferenceInteractorProvider);
  }
}
