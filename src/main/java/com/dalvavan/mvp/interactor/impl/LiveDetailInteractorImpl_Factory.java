/*
 * Dagger factory as a single enum constant; get() always builds a fresh LiveDetailInteractorImpl.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum LiveDetailInteractorImpl_Factory implements Factory<LiveDetailInteractorImpl> {
  INSTANCE;

  @Override
  public LiveDetailInteractorImpl get() {
    return new LiveDetailInteractorImpl();
  }

  public static Factory<LiveDetailInteractorImpl> create() {
    return INSTANCE;
  }
}
