/*
 * Dagger factory that creates a new ThumbsUpPresenterImpl on each get(). It takes an interactor
 * from the provider, builds the presenter with it, then applies the members injector. create()
 * builds a factory from the same two dependencies.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.ThumbsUpInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new ThumbsUpPresenterImpl on each get(): constructor injection with the interactor,
 * then member injection.
 */
public final class ThumbsUpPresenterImpl_Factory implements Factory<ThumbsUpPresenterImpl> {
  private final MembersInjector<ThumbsUpPresenterImpl> thumbsUpPresenterImplMembersInjector;

  /**
   * Called once per get(), so whether presenters share an interactor depends on how this provider
   * is scoped.
   */
  private final Provider<ThumbsUpInteractorImpl> thumbsUpInteractorProvider;

  public ThumbsUpPresenterImpl_Factory(
      MembersInjector<ThumbsUpPresenterImpl> thumbsUpPresenterImplMembersInjector,
      Provider<ThumbsUpInteractorImpl> thumbsUpInteractorProvider) {
    this.thumbsUpPresenterImplMembersInjector = thumbsUpPresenterImplMembersInjector;
    this.thumbsUpInteractorProvider = thumbsUpInteractorProvider;
  }

  @Override
  public ThumbsUpPresenterImpl get() {
    // The presenter is constructed before member injection runs on it; injectMembers returns that
    // same object.
    return MembersInjectors.injectMembers(
        thumbsUpPresenterImplMembersInjector,
        new ThumbsUpPresenterImpl(thumbsUpInteractorProvider.get()));
  }

  /**
   * Static entry point that wraps both dependencies in a new factory.
   */
  public static Factory<ThumbsUpPresenterImpl> create(
      MembersInjector<ThumbsUpPresenterImpl> thumbsUpPresenterImplMembersInjector,
      Provider<ThumbsUpInteractorImpl> thumbsUpInteractorProvider) {
    return new ThumbsUpPresenterImpl_Factory(
        thumbsUpPresenterImplMembersInjector, thumbsUpInteractorProvider);
  }
}
