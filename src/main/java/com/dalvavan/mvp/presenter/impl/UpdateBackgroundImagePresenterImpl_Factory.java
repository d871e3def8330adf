/*
 * Provides UpdateBackgroundImagePresenterImpl to the dependency graph by pairing constructor
 * injection with member injection. Each get() pulls an interactor from the provider, constructs
 * the presenter around it and runs the members injector on it, returning that same instance. No
 * instance is cached, so two calls yield two presenters. The static create() is the only extra
 * entry point and simply calls the constructor.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.UpdateBackgroundImageInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new UpdateBackgroundImagePresenterImpl on each get(): constructor injection with the interactor,
 * then member injection.
 */
public final class UpdateBackgroundImagePresenterImpl_Factory implements Factory<UpdateBackgroundImagePresenterImpl> {
  private final MembersInjector<UpdateBackgroundImagePresenterImpl> updateBackgroundImagePresenterImplMembersInjector;

  private final Provider<UpdateBackgroundImageInteractorImpl> updateBackgroundImageInteractorProvider;

  public UpdateBackgroundImagePresenterImpl_Factory(
      MembersInjector<UpdateBackgroundImagePresenterImpl> updateBackgroundImagePresenterImplMembersInjector,
      Provider<UpdateBackgroundImageInteractorImpl> updateBackgroundImageInteractorProvider) {
    this.updateBackgroundImagePresenterImplMembersInjector = updateBackgroundImagePresenterImplMembersInjector;
    this.updateBackgroundImageInteractorProvider = updateBackgroundImageInteractorProvider;
  }

  @Override
  public UpdateBackgroundImagePresenterImpl get() {
    // If the interactor provider throws, no presenter is built and the exception leaves get()
    // unchanged.
    return MembersInjectors.injectMembers(
        updateBackgroundImagePresenterImplMembersInjector,
        new UpdateBackgroundImagePresenterImpl(updateBackgroundImageInteractorProvider.get()));
  }

  public static Factory<UpdateBackgroundImagePresenterImpl> create(
      MembersInjector<UpdateBackgroundImagePresenterImpl> updateBackgroundImagePresenterImplMembersInjector,
      Provider<UpdateBackgroundImageInteractorImpl> updateBackgroundImageInteractorProvider) {
    return new UpdateBackgroundImagePresenterImpl_Factory(
        updateBackgroundImagePresenterImplMembersInjector, updateBackgroundImageInteractorProvider);
  }
}
