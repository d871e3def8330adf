/*
 * Dagger factory held in one enum constant; get constructs a new ShareWithOtherInteractorImpl with
 * its no-argument constructor on every call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum ShareWithOtherInteractorImpl_Factory implements Factory<ShareWithOtherInteractorImpl> {
  INSTANCE;

  @Override
  public ShareWithOtherInteractorImpl get() {
    return new ShareWithOtherInteractorImpl();
  }

  public static Factory<ShareWithOtherInteractorImpl> create() {
    return INSTANCE;
  }
}
