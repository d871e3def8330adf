/*
 * Supplies ModifyPasswordPresenterImpl through dependency injection, holding a members injector
 * and an interactor provider that the constructor or create sets once. Each get builds a new
 * presenter from the provider's interactor and then applies member injection to it.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.ModifyPasswordInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModifyPasswordPresenterImpl_Factory
    implements Factory<ModifyPasswordPresenterImpl> {
  private final MembersInjector<ModifyPasswordPresenterImpl>
      modifyPasswordPresenterImplMembersInjector;

  private final Provider<ModifyPasswordInteractorImpl> modifyPasswordInteractorProvider;

  public ModifyPasswordPresenterImpl_Factory(
      MembersInjector<ModifyPasswordPresenterImpl> modifyPasswordPresenterImplMembersInjector,
      Provider<ModifyPasswordInteractorImpl> modifyPasswordInteractorProvider) {
    this.modifyPasswordPresenterImplMembersInjector = modifyPasswordPresenterImplMembersInjector;
    this.modifyPasswordInteractorProvider = modifyPasswordInteractorProvider;
  }

  @Override
  public ModifyPasswordPresenterImpl get() {
    // injectMembers takes the newly constructed presenter, runs the injector on it and returns
    // that same object, so no instance is reused across calls.
    return MembersInjectors.injectMembers(
        modifyPasswordPresenterImplMembersInjector,
        new ModifyPasswordPresenterImpl(modifyPasswordInteractorProvider.get()));
  }

  /**
   * Static shortcut to the constructor, typed as Factory.
   */
  public static Factory<ModifyPasswordPresenterImpl> create(
      MembersInjector<ModifyPasswordPresenterImpl> modifyPasswordPresenterImplMembersInjector,
      Provider<ModifyPasswordInteractorImpl> modifyPasswordInteractorProvider) {
    return new ModifyPasswordPresenterImpl_Factory(
        modifyPasswordPresenterImplMembersInjector, modifyPasswordInteractorProvider);
  }
}
