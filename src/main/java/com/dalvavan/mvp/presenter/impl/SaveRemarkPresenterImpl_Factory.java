/*
 * Builds SaveRemarkPresenterImpl objects for Dagger. Each get() takes an interactor from the
 * provider, passes it to the constructor, then runs the members injector on the new object and
 * returns it.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.SaveRemarkInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SaveRemarkPresenterImpl_Factory implements Factory<SaveRemarkPresenterImpl> {
  /**
   * Runs after construction, because it fills injected fields and methods on an instance that must
   * already exist.
   */
  private final MembersInjector<SaveRemarkPresenterImpl> saveRemarkPresenterImplMembersInjector;

  private final Provider<SaveRemarkInteractorImpl> saveRemarkInteractorProvider;

  public SaveRemarkPresenterImpl_Factory(
      MembersInjector<SaveRemarkPresenterImpl> saveRemarkPresenterImplMembersInjector,
      Provider<SaveRemarkInteractorImpl> saveRemarkInteractorProvider) {
    this.saveRemarkPresenterImplMembersInjector = saveRemarkPresenterImplMembersInjector;
    this.saveRemarkInteractorProvider = saveRemarkInteractorProvider;
  }

  @Override
  public SaveRemarkPresenterImpl get() {
    // The provider is called on every get(), so whether presenters share one interactor depends on
    // that provider's scoping, not on this factory.
    return MembersInjectors.injectMembers(
        saveRemarkPresenterImplMembersInjector,
        new SaveRemarkPresenterImpl(saveRemarkInteractorProvider.get()));
  }

  /**
   * Static entry point that puts the two inputs into a new factory.
   */
  public static Factory<SaveRemarkPresenterImpl> create(
      MembersInjector<SaveRemarkPresenterImpl> saveRemarkPresenterImplMembersInjector,
      Provider<SaveRemarkInteractorImpl> saveRemarkInteractorProvider) {
    return new SaveRemarkPresenterImpl_Factory(
        saveRemarkPresenterImplMembersInjector, saveRemarkInteractorProvider);
  }
}
