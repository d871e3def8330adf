/*
 * Dagger factory for CrcBindInteractorImpl: create() returns INSTANCE, and get() invokes the
 * no-argument constructor.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum CrcBindInteractorImpl_Factory implements Factory<CrcBindInteractorImpl> {
  INSTANCE;

  @Override
  public CrcBindInteractorImpl get() {
    return new CrcBindInteractorImpl();  }

  public static Factory<CrcBindInteractorImpl> create() {
    return INSTANCE;
  }
}
