/*
 * Dagger Factory for PreferenceListPresenterImpl. Each get() asks the provider for an interactor,
 * passes it to the presenter's @Inject constructor, and then lets the members injector fill in the
 * new instance before returning it. Presenters are never cached here; each call builds a new one.
 * The provider and the injector stay fixed for the factory's lifetime.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.PreferenceListInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PreferenceListPresenterImpl_Factory
    implements Factory<PreferenceListPresenterImpl> {
  /**
   * Used after construction on every presenter that get() builds.
   */
  private final MembersInjector<PreferenceListPresenterImpl>
      preferenceListPresenterImplMembersInjector;

  private final Provider<PreferenceListInteractorImpl> preferenceListInteractorProvider;

  public PreferenceListPresenterImpl_Factory(
      MembersInjector<PreferenceListPresenterImpl> preferenceListPresenterImplMembersInjector,
      Provider<PreferenceListInteractorImpl> preferenceListInteractorProvider) {
    this.preferenceListPresenterImplMembersInjector = preferenceListPresenterImplMembersInjector;
    this.preferenceListInteractorProvider = preferenceListInteractorProvider;
  }

  @Override
  public PreferenceListPresenterImpl get() {
    // injectMembers runs member injection on the new presenter and returns that same presenter.
    return MembersInjectors.injectMembers(
        preferenceListPresenterImplMembersInjector,
        new PreferenceListPresenterImpl(preferenceListInteractorProvider.get()));
  }

  /**
   * Static creator that behaves like the public constructor.
   */
  public static Factory<PreferenceListPresenterImpl> create(
      MembersInjector<PreferenceListPresenterImpl> preferenceListPresenterImplMembersInjector,
      Provider<PreferenceListInteractorImpl> preferenceListInteractorProvider) {
    return new PreferenceListPresenterImpl_Factory(
        preferenceListPresenterImplMembersInjector, preferenceListInteractorProvider);
  }
}
