/*
 * Produces FaceVerifyPresenterImpl objects when the injection container asks for them. The
 * interactor comes in through the constructor, and a member injection pass follows. Each get()
 * call builds and returns a new presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.FaceVerifyInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FaceVerifyPresenterImpl_Factory implements Factory<FaceVerifyPresenterImpl> {
  /**
   * Runs after construction, so anything it injects is absent while the presenter constructor
   * runs.
   */
  private final MembersInjector<FaceVerifyPresenterImpl> faceVerifyPresenterImplMembersInjector;

  private final Provider<FaceVerifyInteractorImpl> faceVerifyInteractorProvider;

  public FaceVerifyPresenterImpl_Factory(
      MembersInjector<FaceVerifyPresenterImpl> faceVerifyPresenterImplMembersInjector,
      Provider<FaceVerifyInteractorImpl> faceVerifyInteractorProvider) {
    this.faceVerifyPresenterImplMembersInjector = faceVerifyPresenterImplMembersInjector;
    this.faceVerifyInteractorProvider = faceVerifyInteractorProvider;
  }

  @Override
  public FaceVerifyPresenterImpl get() {
    // The interactor is fetched first because the constructor needs it. injectMembers then returns
    // the same presenter it was handed.
    return MembersInjectors.injectMembers(
        faceVerifyPresenterImplMembersInjector,
        new FaceVerifyPresenterImpl(faceVerifyInteractorProvider.get()));
  }

  public static Factory<FaceVerifyPresenterImpl> create(
      MembersInjector<FaceVerifyPresenterImpl> faceVerifyPresenterImplMembersInjector,
      Provider<FaceVerifyInteractorImpl> faceVerifyInteractorProvider) {
    return new FaceVerifyPresenterImpl_Factory(
        faceVerifyPresenterImplMembersInjector, faceVerifyInteractorProvider);
  }
}
