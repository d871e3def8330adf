/*
 * Builds CheckCouponHasReceivedPresenterImpl objects for Dagger. Each get() asks the interactor
 * provider for a CheckCouponHasReceivedImpl, passes it to the presenter's constructor, then runs
 * the members injector on the new object before returning that same object. The static create
 * method and the public constructor only capture the two collaborators. Nothing is cached, so
 * every get() call yields a new presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.CheckCouponHasReceivedImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckCouponHasReceivedPresenterImpl_Factory implements Factory<CheckCouponHasReceivedPresenterImpl> {
  /**
   * Fills the presenter's injected fields and methods after construction, on every instance that
   * get() produces.
   */
  private final MembersInjector<CheckCouponHasReceivedPresenterImpl>
      checkCouponHasReceivedPresenterImplMembersInjector;

  /**
   * Supplies the constructor argument and is queried once per get() call, so the provider's own
   * scoping decides whether presenters share one interactor.
   */
  private final Provider<CheckCouponHasReceivedImpl> checkCouponHasReceivedInteractorProvider;

  public CheckCouponHasReceivedPresenterImpl_Factory(
      MembersInjector<CheckCouponHasReceivedPresenterImpl>
          checkCouponHasReceivedPresenterImplMembersInjector,
      Provider<CheckCouponHasReceivedImpl> checkCouponHasReceivedInteractorProvider) {
    this.checkCouponHasReceivedPresenterImplMembersInjector =
        checkCouponHasReceivedPresenterImplMembersInjector;
    this.checkCouponHasReceivedInteractorProvider = checkCouponHasReceivedInteractorProvider;
  }

  @Override
  public CheckCouponHasReceivedPresenterImpl get() {
    return MembersInjectors.injectMembers(
            checkCouponHasReceivedPresenterImplMembersInjector,
            new CheckCouponHasReceivedPresenterImpl(checkCouponHasReceivedInteractorProvider.get()));
  }

  public static Factory<CheckCouponHasReceivedPresenterImpl> create(
      MembersInjector<CheckCouponHasReceivedPresenterImpl>
          checkCouponHasReceivedPresenterImplMembersInjector,
      Provider<CheckCouponHasReceivedImpl> checkCouponHasReceivedInteractorProvider) {
    return new CheckCouponHasReceivedPresenterImpl_Factory(
        checkCouponHasReceivedPresenterImplMembersInjector, checkCouponHasReceivedInteractorProvider);
  }
}
