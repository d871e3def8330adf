/*
 * Builds DetectContentPresenterImpl objects for Dagger. get() obtains a
 * DetectContentInteractorImpl from its provider, passes it to the presenter's constructor, and
 * runs the members injector on the new presenter before returning it. The static create method
 * mirrors the constructor. Both keep only the injector and the provider, so presenters are never
 * cached here.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.DetectContentInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DetectContentPresenterImpl_Factory implements Factory<DetectContentPresenterImpl> {
  /**
   * Completes each presenter after construction by setting its injected members.
   */
  private final MembersInjector<DetectContentPresenterImpl> detectContentPresenterImplMembersInjector;

  /**
   * Asked for an interactor on every get() call; whether the same one comes back depends on this
   * provider's scope.
   */
  private final Provider<DetectContentInteractorImpl> detectContentInteractorProvider;

  public DetectContentPresenterImpl_Factory(
      MembersInjector<DetectContentPresenterImpl> detectContentPresenterImplMembersInjector,
      Provider<DetectContentInteractorImpl> detectContentInteractorProvider) {
    this.detectContentPresenterImplMembersInjector = detectContentPresenterImplMembersInjector;
    this.detectContentInteractorProvider = detectContentInteractorProvider;
  }

  @Override
  public DetectContentPresenterImpl get() {
    return MembersInjectors.injectMembers(
        detectContentPresenterImplMembersInjector,
        new DetectContentPresenterImpl(detectContentInteractorProvider.get()));
  }

  public static Factory<DetectContentPresenterImpl> create(
      MembersInjector<DetectContentPresenterImpl> detectContentPresenterImplMembersInjector,
      Provider<DetectContentInteractorImpl> detectContentInteractorProvider) {
    return new DetectContentPresenterImpl_Factory(
        detectContentPresenterImplMembersInjector, detectContentInteractorProvider);
  }
}
