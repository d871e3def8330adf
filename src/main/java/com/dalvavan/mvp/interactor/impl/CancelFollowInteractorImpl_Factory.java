/*
 * Dagger factory for CancelFollowInteractorImpl: the enum INSTANCE is shared, and each get()
 * returns a new interactor.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum CancelFollowInteractorImpl_Factory implements Factory<CancelFollowInteractorImpl> {
  INSTANCE;

  @Override
  public CancelFollowInteractorImpl get() {
    return new CancelFollowInteractorImpl();  }

  public static Factory<CancelFollowInteractorImpl> create() {
    return INSTANCE;
  }
}
