package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Dagger factory that returns a new AppealVerifyInteractorImpl on every get(). The enum constant
 * is the shared factory.
 */
public enum AppealVerifyInteractorImpl_Factory implements Factory<AppealVerifyInteractorImpl> {
  INSTANCE;

  @Override
  public AppealVerifyInteractorImpl get() {
    return new AppealVerifyInteractorImpl();
  }

  public static Factory<AppealVerifyInteractorImpl> create() {
    return INSTANCE;
  }
}
