/*
 * Creates MsgMarkListPresenterImpl instances for injection: get asks the provider for an
 * interactor, constructs a new presenter with it, and runs the members injector on that presenter
 * before returning it.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.MsgMarkListInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MsgMarkListPresenterImpl_Factory
    implements Factory<MsgMarkListPresenterImpl> {
  private final MembersInjector<MsgMarkListPresenterImpl> msgMarkListPresenterImplMembersInjector;

  private final Provider<MsgMarkListInteractorImpl> msgMarkListInteractorProvider;

  public MsgMarkListPresenterImpl_Factory(
      MembersInjector<MsgMarkListPresenterImpl> msgMarkListPresenterImplMembersInjector,
      Provider<MsgMarkListInteractorImpl> msgMarkListInteractorProvider) {
    this.msgMarkListPresenterImplMembersInjector = msgMarkListPresenterImplMembersInjector;
    this.msgMarkListInteractorProvider = msgMarkListInteractorProvider;
  }

  @Override
  public MsgMarkListPresenterImpl get() {
    // MembersInjectors.injectMembers returns the same instance it injected, so the constructor
    // argument and the injected members are both in place when get returns.
    return MembersInjectors.injectMembers(
        msgMarkListPresenterImplMembersInjector,
        new MsgMarkListPresenterImpl(msgMarkListInteractorProvider.get()));
  }

  /**
   * Static equivalent of the constructor, returned through the Factory interface.
   */
  public static Factory<MsgMarkListPresenterImpl> create(
      MembersInjector<MsgMarkListPresenterImpl> msgMarkListPresenterImplMembersInjector,
      Provider<MsgMarkListInteractorImpl> msgMarkListInteractorProvider) {
    return new MsgMarkListPresenterImpl_Factory(
        msgMarkListPresenterImplMembersInjector, msgMarkListInteractorProvider);
  }
}
