/*
 * Factory that builds IsForbiddenWordPresenterImpl for Dagger. get asks the provider for an
 * interactor, hands it to the presenter's constructor, then runs the members injector over the new
 * object and returns it. create is a static shortcut for the constructor, and each get call makes
 * a fresh presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.IsForbiddenWordInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IsForbiddenWordPresenterImpl_Factory implements Factory<IsForbiddenWordPresenterImpl> {
  private final MembersInjector<IsForbiddenWordPresenterImpl> isForbiddenWordPresenterImplMembersInjector;

  /**
   * Queried once per get call, so the provider's own binding decides whether presenters share one
   * interactor.
   */
  private final Provider<IsForbiddenWordInteractorImpl> isForbiddenWordInteractorProvider;

  public IsForbiddenWordPresenterImpl_Factory(
      MembersInjector<IsForbiddenWordPresenterImpl> isForbiddenWordPresenterImplMembersInjector,
      Provider<IsForbiddenWordInteractorImpl> isForbiddenWordInteractorProvider) {
    this.isForbiddenWordPresenterImplMembersInjector = isForbiddenWordPresenterImplMembersInjector;
    this.isForbiddenWordInteractorProvider = isForbiddenWordInteractorProvider;
  }

  @Override
  public IsForbiddenWordPresenterImpl get() {
    // Constructor injection comes first and field injection second; injectMembers returns the same
    // instance it was given.
    return MembersInjectors.injectMembers(
        isForbiddenWordPresenterImplMembersInjector,
        new IsForbiddenWordPresenterImpl(isForbiddenWordInteractorProvider.get()));
  }

  public static Factory<IsForbiddenWordPresenterImpl> create(
      MembersInjector<IsForbiddenWordPresenterImpl> isForbiddenWordPresenterImplMembersInjector,
      Provider<IsForbiddenWordInteractorImpl> isForbiddenWordInteractorProvider) {
    return new IsForbiddenWordPresenterImpl_Factory(
        isForbiddenWordPresenterImplMembersInjector, isForbiddenWordInteractorProvider);
  }
}
