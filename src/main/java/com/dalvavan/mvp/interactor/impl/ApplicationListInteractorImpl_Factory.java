package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Dagger factory whose get() builds a new ApplicationListInteractorImpl. The single INSTANCE is
 * the factory everyone shares.
 */
public enum ApplicationListInteractorImpl_Factory implements Factory<ApplicationListInteractorImpl> {
  INSTANCE;

  @Override
  public ApplicationListInteractorImpl get() {
    return new ApplicationListInteractorImpl();
  }

  public static Factory<ApplicationListInteractorImpl> create() {
    return INSTANCE;
  }
}
