/*
 * Dagger factory held in one enum constant; get() returns a freshly constructed
 * IdentityFlagInteractorImpl on every call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum IdentityFlagInteractorImpl_Factory implements Factory<IdentityFlagInteractorImpl> {
  INSTANCE;

  @Override
  public IdentityFlagInteractorImpl get() {
    return new IdentityFlagInteractorImpl();
  }

  public static Factory<IdentityFlagInteractorImpl> create() {
    return INSTANCE;
  }
}
