/*
 * Makes DeleteGroupPresenterImpl instances for Dagger. Each get() draws a
 * DeleteGroupInteractorImpl from the provider and passes it to the presenter's constructor. The
 * members injector then completes the presenter before it is returned. The factory keeps no
 * presenter of its own, so every call yields a new one built from whatever the provider returns at
 * that moment.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.DeleteGroupInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeleteGroupPresenterImpl_Factory implements Factory<DeleteGroupPresenterImpl> {
  private final MembersInjector<DeleteGroupPresenterImpl> deleteGroupPresenterImplMembersInjector;

  private final Provider<DeleteGroupInteractorImpl> deleteGroupInteractorProvider;

  public DeleteGroupPresenterImpl_Factory(
      MembersInjector<DeleteGroupPresenterImpl> deleteGroupPresenterImplMembersInjector,
      Provider<DeleteGroupInteractorImpl> deleteGroupInteractorProvider) {
    this.deleteGroupPresenterImplMembersInjector = deleteGroupPresenterImplMembersInjector;
    this.deleteGroupInteractorProvider = deleteGroupInteractorProvider;
  }

  @Override
  public DeleteGroupPresenterImpl get() {
    // Injection runs on the constructed object, and that same object is returned.
    return MembersInjectors.injectMembers(
        deleteGroupPresenterImplMembersInjector,
        new DeleteGroupPresenterImpl(deleteGroupInteractorProvider.get()));
  }

  public static Factory<DeleteGroupPresenterImpl> create(
      MembersInjector<DeleteGroupPresenterImpl> deleteGroupPresenterImplMembersInjector,
      Provider<DeleteGroupInteractorImpl> deleteGroupInteractorProvider) {
    return new DeleteGroupPresenterImpl_Factory(
        deleteGroupPresenterImplMembersInjector, deleteGroupInteractorProvider);
  }
}
