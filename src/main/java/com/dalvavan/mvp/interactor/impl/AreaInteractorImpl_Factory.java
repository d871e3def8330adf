package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Dagger factory returning a new AreaInteractorImpl on each get(), held in one enum constant.
 */
public enum AreaInteractorImpl_Factory implements Factory<AreaInteractorImpl> {
  INSTANCE;

  @Override
  public AreaInteractorImpl get() {
    return new AreaInteractorImpl();
  }

  public static Factory<AreaInteractorImpl> create() {
    return INSTANCE;
  }
}
