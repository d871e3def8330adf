/*
 * Provides MemberShipPresenterImpl instances: get constructs a new presenter from the interactor
 * provider's current result and then runs member injection on it. create is a static shortcut to
 * the constructor that returns the Factory type.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.MemberShipInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MemberShipPresenterImpl_Factory implements Factory<MemberShipPresenterImpl> {
  private final MembersInjector<MemberShipPresenterImpl> memberShipPresenterImplMembersInjector;

  private final Provider<MemberShipInteractorImpl> memberShipInteractorProvider;

  public MemberShipPresenterImpl_Factory(
      MembersInjector<MemberShipPresenterImpl> memberShipPresenterImplMembersInjector,
      Provider<MemberShipInteractorImpl> memberShipInteractorProvider) {
    this.memberShipPresenterImplMembersInjector = memberShipPresenterImplMembersInjector;
    this.memberShipInteractorProvider = memberShipInteractorProvider;
  }

  @Override
  public MemberShipPresenterImpl get() {
    // MembersInjectors.injectMembers calls the stored injector on the fresh presenter and returns
    // the same instance, so callers receive a presenter whose constructor argument and injected
    // members are both set.
    return MembersInjectors.injectMembers(
        memberShipPresenterImplMembersInjector,
        new MemberShipPresenterImpl(memberShipInteractorProvider.get()));
  }

  public static Factory<MemberShipPresenterImpl> create(
      MembersInjector<MemberShipPresenterImpl> memberShipPresenterImplMembersInjector,
      Provider<MemberShipInteractorImpl> memberShipInteractorProvider) {
    return new MemberShipPresenterImpl_Factory(
        memberShipPresenterImplMembersInjector, memberShipInteractorProvider);
  }
}
