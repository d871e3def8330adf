package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Dagger factory as an enum singleton; get builds a new ThirdLoginInteractorImpl on every call.
 */
public enum ThirdLoginInteractorImpl_Factory implements Factory<ThirdLoginInteractorImpl> {
  INSTANCE;

  @Override
  public ThirdLoginInteractorImpl get() {
    return new ThirdLoginInteractorImpl();
  }

  public static Factory<ThirdLoginInteractorImpl> create() {
    return INSTANCE;
  }
}
