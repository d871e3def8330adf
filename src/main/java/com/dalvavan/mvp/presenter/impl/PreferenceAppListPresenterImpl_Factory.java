/*
 * Dagger Factory for PreferenceAppListPresenterImpl. Each get() call asks the provider for a
 * PreferenceAppListInteractorImpl, builds the presenter through its @Inject constructor, and then
 * applies the members injector to it. No instance is cached here, so every get() returns a
 * distinct presenter. The injector and the provider are fixed when the factory is built.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.PreferenceAppListInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PreferenceAppListPresenterImpl_Factory
    implements Factory<PreferenceAppListPresenterImpl> {
  /**
   * Applied after construction, so anything it injects is not yet set while the presenter's
   * constructor runs.
   */
  private final MembersInjector<PreferenceAppListPresenterImpl>
      preferenceAppListPresenterImplMembersInjector;

  private final Provider<PreferenceAppListInteractorImpl> preferenceAppListInteractorProvider;

  public PreferenceAppListPresenterImpl_Factory(
      MembersInjector<PreferenceAppListPresenterImpl> preferenceAppListPresenterImplMembersInjector,
      Provider<PreferenceAppListInteractorImpl> preferenceAppListInteractorProvider) {
    this.preferenceAppListPresenterImplMembersInjector =
        preferenceAppListPresenterImplMembersInjector;
    this.preferenceAppListInteractorProvider = preferenceAppListInteractorProvider;
  }

  @Override
  public PreferenceAppListPresenterImpl get() {
    // The provider's get() is called once per presenter. injectMembers returns the presenter it
    // was given, after injecting its members.
    return MembersInjectors.injectMembers(
        preferenceAppListPresenterImplMembersInjector,
        new PreferenceAppListPresenterImpl(preferenceAppListInteractorProvider.get()));
  }

  /**
   * Static creator that wraps the public constructor with the same two arguments.
   */
  public static Factory<PreferenceAppListPresenterImpl> create(
      MembersInjector<PreferenceAppListPresenterImpl> preferenceAppListPresenterImplMembersInjector,
      Provider<PreferenceAppListInteractorImpl> preferenceAppListInteractorProvider) {
    return new PreferenceAppListPresenterImpl_Factory(
        preferenceAppListPresenterImplMembersInjector, preferenceAppListInteractorProvider);
  }
}
