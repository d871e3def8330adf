/*
 * Dagger Factory that produces PreferenceCategoryPresenterImpl. On every get() it pulls a
 * PreferenceCategoryInteractorImpl from the provider, constructs the presenter with it, and then
 * runs the members injector on the new object before returning it. The factory keeps no presenter
 * between calls, so repeated get() calls return different presenters. The injector and the
 * provider are set once, through the constructor or create.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.PreferenceCategoryInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PreferenceCategoryPresenterImpl_Factory
    implements Factory<PreferenceCategoryPresenterImpl> {
  /**
   * Runs only after the constructor has finished, so members it injects are still unset inside the
   * presenter's constructor.
   */
  private final MembersInjector<PreferenceCategoryPresenterImpl>
      preferenceCategoryPresenterImplMembersInjector;

  private final Provider<PreferenceCategoryInteractorImpl> preferenceCategoryInteractorProvider;

  public PreferenceCategoryPresenterImpl_Factory(
      MembersInjector<PreferenceCategoryPresenterImpl>
          preferenceCategoryPresenterImplMembersInjector,
      Provider<PreferenceCategoryInteractorImpl> preferenceCategoryInteractorProvider) {
    this.preferenceCategoryPresenterImplMembersInjector =
        preferenceCategoryPresenterImplMembersInjector;
    this.preferenceCategoryInteractorProvider = preferenceCategoryInteractorProvider;
  }

  @Override
  public PreferenceCategoryPresenterImpl get() {
    // Builds the presenter and then injects its members. injectMembers hands back the same
    // presenter object.
    return MembersInjectors.injectMembers(
        preferenceCategoryPresenterImplMembersInjector,
        new PreferenceCategoryPresenterImpl(preferenceCategoryInteractorProvider.get()));
  }

  /**
   * Static creator that does the same as the public constructor, for callers that build factories
   * through a static method.
   */
  public static Factory<PreferenceCategoryPresenterImpl> create(
      MembersInjector<PreferenceCategoryPresenterImpl> preferenceCategoryPresenterImplMembersInjector,
      Provider<PreferenceCategoryInteractorImpl> preferenceCategoryInteractorProvider) {
    return new PreferenceCategoryPresenterImpl_Factory(
        preferenceCategoryPresenterImplMembersInjector, preferenceCategoryInteractorProvider);
  }
}
