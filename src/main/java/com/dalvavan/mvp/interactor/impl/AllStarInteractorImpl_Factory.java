package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Dagger factory that creates a new AllStarInteractorImpl per get(). The enum makes the factory a
 * singleton.
 */
public enum AllStarInteractorImpl_Factory implements Factory<AllStarInteractorImpl> {
  INSTANCE;

  @Override
  public AllStarInteractorImpl get() {
    return new AllStarInteractorImpl();
  }

  public static Factory<AllStarInteractorImpl> create() {
    return INSTANCE;
  }
}
