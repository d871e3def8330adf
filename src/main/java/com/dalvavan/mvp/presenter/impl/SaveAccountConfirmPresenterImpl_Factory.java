/*
 * Gives Dagger a way to build SaveAccountConfirmPresenterImpl. On each get, a
 * SaveAccountConfirmInteractorImpl is drawn from the provider and passed to the presenter's
 * constructor. The members injector then finishes injecting the new object and returns it. The
 * injector and provider are final fields set by the constructor, and create exposes that
 * constructor as a static factory method.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.SaveAccountConfirmInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SaveAccountConfirmPresenterImpl_Factory
    implements Factory<SaveAccountConfirmPresenterImpl> {
  private final MembersInjector<SaveAccountConfirmPresenterImpl>
      saveAccountConfirmPresenterImplMembersInjector;

  private final Provider<SaveAccountConfirmInteractorImpl> saveAccountConfirmInteractorProvider;

  public SaveAccountConfirmPresenterImpl_Factory(
      MembersInjector<SaveAccountConfirmPresenterImpl>
          saveAccountConfirmPresenterImplMembersInjector,
      Provider<SaveAccountConfirmInteractorImpl> saveAccountConfirmInteractorProvider) {
    this.saveAccountConfirmPresenterImplMembersInjector =
        saveAccountConfirmPresenterImplMembersInjector;
    this.saveAccountConfirmInteractorProvider = saveAccountConfirmInteractorProvider;
  }

  @Override
  public SaveAccountConfirmPresenterImpl get() {
    // Order matters here: the presenter must exist before member injection can touch it. Each call
    // produces a separate instance.
    return MembersInjectors.injectMembers(
        saveAccountConfirmPresenterImplMembersInjector,
        new SaveAccountConfirmPresenterImpl(saveAccountConfirmInteractorProvider.get()));
  }

  public static Factory<SaveAccountConfirmPresenterImpl> create(
      MembersInjector<SaveAccountConfirmPresenterImpl>
          saveAccountConfirmPresenterImplMembersInjector,
      Provider<SaveAccountConfirmInteractorImpl> saveAccountConfirmInteractorProvider) {
    return new SaveAccountConfirmPresenterImpl_Factory(
        saveAccountConfirmPresenterImplMembersInjector, saveAccountConfirmInteractorProvider);
  }
}
