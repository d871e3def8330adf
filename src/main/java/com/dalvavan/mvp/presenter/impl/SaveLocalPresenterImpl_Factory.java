/*
 * Constructs SaveLocalPresenterImpl for Dagger. get fetches a SaveLocalInteractorImpl from the
 * provider, passes it to the presenter's constructor, and then runs the members injector over the
 * new object. Both collaborators are fixed when the factory is built, either directly or through
 * the static create.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.SaveLocalInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SaveLocalPresenterImpl_Factory implements Factory<SaveLocalPresenterImpl> {
  private final MembersInjector<SaveLocalPresenterImpl> saveLocalPresenterImplMembersInjector;

  /**
   * Asked for an interactor on every get call.
   */
  private final Provider<SaveLocalInteractorImpl> saveLocalInteractorProvider;

  public SaveLocalPresenterImpl_Factory(
      MembersInjector<SaveLocalPresenterImpl> saveLocalPresenterImplMembersInjector,
      Provider<SaveLocalInteractorImpl> saveLocalInteractorProvider) {
    this.saveLocalPresenterImplMembersInjector = saveLocalPresenterImplMembersInjector;
    this.saveLocalInteractorProvider = saveLocalInteractorProvider;
  }

  @Override
  public SaveLocalPresenterImpl get() {
    // Each call makes a new presenter. Construction comes before injectMembers, which returns the
    // object it injected.
    return MembersInjectors.injectMembers(
        saveLocalPresenterImplMembersInjector,
        new SaveLocalPresenterImpl(saveLocalInteractorProvider.get()));
  }

  public static Factory<SaveLocalPresenterImpl> create(
      MembersInjector<SaveLocalPresenterImpl> saveLocalPresenterImplMembersInjector,
      Provider<SaveLocalInteractorImpl> saveLocalInteractorProvider) {
    return new SaveLocalPresenterImpl_Factory(
        saveLocalPresenterImplMembersInjector, saveLocalInteractorProvider);
  }
}
