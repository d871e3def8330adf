/*
 * Dagger factory enum whose single constant creates a new SelectEnvironmentInteractorImpl on every
 * get call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum SelectEnvironmentInteractorImpl_Factory implements Factory<SelectEnvironmentInteractorImpl> {
  INSTANCE;

  @Override
  public SelectEnvironmentInteractorImpl get() {
    return new SelectEnvironmentInteractorImpl();
  }

  public static Factory<SelectEnvironmentInteractorImpl> create() {
    return INSTANCE;
  }
}
