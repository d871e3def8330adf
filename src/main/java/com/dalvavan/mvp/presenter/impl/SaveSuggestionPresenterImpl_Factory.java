/*
 * Creates SaveSuggestionPresenterImpl for Dagger in two steps. It first constructs the presenter
 * with an interactor taken from the provider. It then hands that object to the members injector
 * and returns the result. The static create method builds the factory from the injector and
 * provider pair.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.SaveSuggestionInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SaveSuggestionPresenterImpl_Factory implements Factory<SaveSuggestionPresenterImpl> {
  /**
   * Holds the field and method injection step, which can only be applied to an already constructed
   * presenter.
   */
  private final MembersInjector<SaveSuggestionPresenterImpl> saveSuggestionPresenterImplMembersInjector;

  /**
   * Read on each get(). The provider decides whether the interactor is new or reused.
   */
  private final Provider<SaveSuggestionInteractorImpl> saveSuggestionInteractorProvider;

  public SaveSuggestionPresenterImpl_Factory(
      MembersInjector<SaveSuggestionPresenterImpl> saveSuggestionPresenterImplMembersInjector,
      Provider<SaveSuggestionInteractorImpl> saveSuggestionInteractorProvider) {
    this.saveSuggestionPresenterImplMembersInjector = saveSuggestionPresenterImplMembersInjector;
    this.saveSuggestionInteractorProvider = saveSuggestionInteractorProvider;
  }

  @Override
  public SaveSuggestionPresenterImpl get() {
    // Construction happens inside the call, so the injector always receives a presenter that
    // already has its interactor.
    return MembersInjectors.injectMembers(
        saveSuggestionPresenterImplMembersInjector,
        new SaveSuggestionPresenterImpl(saveSuggestionInteractorProvider.get()));
  }

  public static Factory<SaveSuggestionPresenterImpl> create(
      MembersInjector<SaveSuggestionPresenterImpl> saveSuggestionPresenterImplMembersInjector,
      Provider<SaveSuggestionInteractorImpl> saveSuggestionInteractorProvider) {
    return new SaveSuggestionPresenterImpl_Factory(
        saveSuggestionPresenterImplMembersInjector, saveSuggestionInteractorProvider);
  }
}
