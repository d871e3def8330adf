/*
 * Dagger factory for CheckCouponHasReceivedImpl: create() yields the enum INSTANCE, and get()
 * constructs a new checker each time.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum CheckCouponHasReceivedImpl_Factory implements Factory<CheckCouponHasReceivedImpl> {
  INSTANCE;

  @Override
  public CheckCouponHasReceivedImpl get() {
    return new CheckCouponHasReceivedImpl();  }

  public static Factory<CheckCouponHasReceivedImpl> create() {
    return INSTANCE;
  }
}
