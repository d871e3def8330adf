/*
 * Creates ReceiveCouponPresenterImpl objects for Dagger. get takes a ReceiveCouponInteractorImpl
 * from the provider, builds the presenter around it, and runs the members injector on the result.
 * Both collaborators are final and set only by the constructor, which create also calls.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.ReceiveCouponInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReceiveCouponPresenterImpl_Factory implements Factory<ReceiveCouponPresenterImpl> {
  private final MembersInjector<ReceiveCouponPresenterImpl> receiveCouponPresenterImplMembersInjector;

  /**
   * Queried once per get call, so whether presenters share one interactor depends on how this
   * provider was bound.
   */
  private final Provider<ReceiveCouponInteractorImpl> receiveCouponInteractorProvider;

  public ReceiveCouponPresenterImpl_Factory(
      MembersInjector<ReceiveCouponPresenterImpl> receiveCouponPresenterImplMembersInjector,
      Provider<ReceiveCouponInteractorImpl> receiveCouponInteractorProvider) {
    this.receiveCouponPresenterImplMembersInjector = receiveCouponPresenterImplMembersInjector;
    this.receiveCouponInteractorProvider = receiveCouponInteractorProvider;
  }

  @Override
  public ReceiveCouponPresenterImpl get() {
    // Constructor injection happens first. injectMembers then works on that instance and returns
    // the same reference.
    return MembersInjectors.injectMembers(
        receiveCouponPresenterImplMembersInjector,
        new ReceiveCouponPresenterImpl(receiveCouponInteractorProvider.get()));
  }

  public static Factory<ReceiveCouponPresenterImpl> create(
      MembersInjector<ReceiveCouponPresenterImpl> receiveCouponPresenterImplMembersInjector,
      Provider<ReceiveCouponInteractorImpl> receiveCouponInteractorProvider) {
    return new ReceiveCouponPresenterImpl_Factory(
        receiveCouponPresenterImplMembersInjector, receiveCouponInteractorProvider);
  }
}
