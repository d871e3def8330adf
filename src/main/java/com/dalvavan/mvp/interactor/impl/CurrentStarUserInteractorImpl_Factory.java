/*
 * Dagger factory for CurrentStarUserInteractorImpl: one enum INSTANCE whose get() returns a newly
 * built interactor.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum CurrentStarUserInteractorImpl_Factory implements Factory<CurrentStarUserInteractorImpl> {
  INSTANCE;

  @Override
  public CurrentStarUserInteractorImpl get() {
    return new CurrentStarUserInteractorImpl();  }

  public static Factory<CurrentStarUserInteractorImpl> create() {
    return INSTANCE;
  }
}
