/*
 * Dagger factory for CancelAccountInteractorImpl: create() returns the single enum INSTANCE, and
 * each get() call builds a new interactor.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum CancelAccountInteractorImpl_Factory implements Factory<CancelAccountInteractorImpl> {
  INSTANCE;

  @Override
  public CancelAccountInteractorImpl get() {
    return new CancelAccountInteractorImpl();
  }

  public static Factory<CancelAccountInteractorImpl> create() {
    return INSTANCE;
  }
}
