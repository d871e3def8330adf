/*
 * Builds a fresh TranslationPresenterImpl for every get(). The interactor comes from its provider
 * and the presenter is constructed with it. The members injector then fills any injected fields on
 * that same instance. The injector and provider sit in final fields and are reused across calls.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.TranslationInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new TranslationPresenterImpl on each get(): constructor injection with the interactor,
 * then member injection.
 */
public final class TranslationPresenterImpl_Factory implements Factory<TranslationPresenterImpl> {
  private final MembersInjector<TranslationPresenterImpl> translationPresenterImplMembersInjector;

  private final Provider<TranslationInteractorImpl> translationInteractorProvider;

  public TranslationPresenterImpl_Factory(
      MembersInjector<TranslationPresenterImpl> translationPresenterImplMembersInjector,
      Provider<TranslationInteractorImpl> translationInteractorProvider) {
    this.translationPresenterImplMembersInjector = translationPresenterImplMembersInjector;
    this.translationInteractorProvider = translationInteractorProvider;
  }

  @Override
  public TranslationPresenterImpl get() {
    // The constructor call is nested inside injectMembers because the members injector can only
    // act on an object that already exists.
    return MembersInjectors.injectMembers(
        translationPresenterImplMembersInjector,
        new TranslationPresenterImpl(translationInteractorProvider.get()));
  }

  /**
   * Same result as the public constructor, offered as a static entry point.
   */
  public static Factory<TranslationPresenterImpl> create(
      MembersInjector<TranslationPresenterImpl> translationPresenterImplMembersInjector,
      Provider<TranslationInteractorImpl> translationInteractorProvider) {
    return new TranslationPresenterImpl_Factory(
        translationPresenterImplMembersInjector, translationInteractorProvider);
  }
}
