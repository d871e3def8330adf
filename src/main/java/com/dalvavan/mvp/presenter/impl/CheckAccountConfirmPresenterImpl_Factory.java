/*
 * Creates CheckAccountConfirmPresenterImpl instances for Dagger: get() obtains a
 * CheckAccountConfirmInteractorImpl from the provider, passes it to the presenter's constructor,
 * then runs the members injector over the new presenter and returns it. Nothing is stored between
 * calls, so each get() produces its own presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.CheckAccountConfirmInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckAccountConfirmPresenterImpl_Factory
    implements Factory<CheckAccountConfirmPresenterImpl> {
  private final MembersInjector<CheckAccountConfirmPresenterImpl>
      checkAccountConfirmPresenterImplMembersInjector;

  /**
   * Read on each get(); sharing of the interactor across presenters is up to this provider.
   */
  private final Provider<CheckAccountConfirmInteractorImpl> checkAccountConfirmInteractorProvider;

  public CheckAccountConfirmPresenterImpl_Factory(
      MembersInjector<CheckAccountConfirmPresenterImpl>
          checkAccountConfirmPresenterImplMembersInjector,
      Provider<CheckAccountConfirmInteractorImpl> checkAccountConfirmInteractorProvider) {
    this.checkAccountConfirmPresenterImplMembersInjector =
        checkAccountConfirmPresenterImplMembersInjector;
    this.checkAccountConfirmInteractorProvider = checkAccountConfirmInteractorProvider;
  }

  @Override
  public CheckAccountConfirmPresenterImpl get() {
    // Constructor injection happens before field injection because the injector needs an instance;
    // the injected instance is the return value.
    return MembersInjectors.injectMembers(
        checkAccountConfirmPresenterImplMembersInjector,
        new CheckAccountConfirmPresenterImpl(checkAccountConfirmInteractorProvider.get()));
  }

  /**
   * create only stores its two arguments in a new factory.
   */
  public static Factory<CheckAccountConfirmPresenterImpl> create(
      MembersInjector<CheckAccountConfirmPresenterImpl>
          checkAccountConfirmPresenterImplMembersInjector,
      Provider<CheckAccountConfirmInteractorImpl> checkAccountConfirmInteractorProvider) {
    return new CheckAccountConfirmPresenterImpl_Factory(
        checkAccountConfirmPresenterImplMembersInjector, checkAccountConfirmInteractorProvider);
  }
}
