/*
 * Provides DeleteQaPresenterImpl objects to Dagger. get() fetches a DeleteQaInteractorImpl from
 * the provider, constructs the presenter, and then runs the members injector on it before
 * returning it. create and the constructor only keep the injector and the provider, so a new
 * presenter comes from every get() call.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.DeleteQaInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeleteQaPresenterImpl_Factory implements Factory<DeleteQaPresenterImpl> {
  private final MembersInjector<DeleteQaPresenterImpl> deleteQaPresenterImplMembersInjector;

  private final Provider<DeleteQaInteractorImpl> deleteQaInteractorProvider;

  public DeleteQaPresenterImpl_Factory(
      MembersInjector<DeleteQaPresenterImpl> deleteQaPresenterImplMembersInjector,
      Provider<DeleteQaInteractorImpl> deleteQaInteractorProvider) {
    this.deleteQaPresenterImplMembersInjector = deleteQaPresenterImplMembersInjector;
    this.deleteQaInteractorProvider = deleteQaInteractorProvider;
  }

  @Override
  public DeleteQaPresenterImpl get() {
    // Constructor injection happens first and member injection second, so injected members are
    // unavailable inside the constructor.
    return MembersInjectors.injectMembers(
        deleteQaPresenterImplMembersInjector,
        new DeleteQaPresenterImpl(deleteQaInteractorProvider.get()));
  }

  public static Factory<DeleteQaPresenterImpl> create(
      MembersInjector<DeleteQaPresenterImpl> deleteQaPresenterImplMembersInjector,
      Provider<DeleteQaInteractorImpl> deleteQaInteractorProvider) {
    return new DeleteQaPresenterImpl_Factory(
        deleteQaPresenterImplMembersInjector, deleteQaInteractorProvider);
  }
}
