/*
 * Dagger factory for SaveSearchLogPresenterImpl. get() builds the presenter with constructor
 * injection, using an interactor from the provider. It then applies the members injector to that
 * instance and returns it. create wraps the two inputs in a factory.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.SaveSearchLogInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SaveSearchLogPresenterImpl_Factory implements Factory<SaveSearchLogPresenterImpl> {
  /**
   * Must run after the constructor, since it injects into the finished presenter object.
   */
  private final MembersInjector<SaveSearchLogPresenterImpl> saveSearchLogPresenterImplMembersInjector;

  /**
   * Queried once per get() call, and that single result goes to the presenter's constructor.
   */
  private final Provider<SaveSearchLogInteractorImpl> saveSearchLogInteractorProvider;

  public SaveSearchLogPresenterImpl_Factory(
      MembersInjector<SaveSearchLogPresenterImpl> saveSearchLogPresenterImplMembersInjector,
      Provider<SaveSearchLogInteractorImpl> saveSearchLogInteractorProvider) {
    this.saveSearchLogPresenterImplMembersInjector = saveSearchLogPresenterImplMembersInjector;
    this.saveSearchLogInteractorProvider = saveSearchLogInteractorProvider;
  }

  @Override
  public SaveSearchLogPresenterImpl get() {
    // injectMembers returns the same instance it was given, so the caller receives the fully
    // injected presenter.
    return MembersInjectors.injectMembers(
        saveSearchLogPresenterImplMembersInjector,
        new SaveSearchLogPresenterImpl(saveSearchLogInteractorProvider.get()));
  }

  public static Factory<SaveSearchLogPresenterImpl> create(
      MembersInjector<SaveSearchLogPresenterImpl> saveSearchLogPresenterImplMembersInjector,
      Provider<SaveSearchLogInteractorImpl> saveSearchLogInteractorProvider) {
    return new SaveSearchLogPresenterImpl_Factory(
        saveSearchLogPresenterImplMembersInjector, saveSearchLogInteractorProvider);
  }
}
