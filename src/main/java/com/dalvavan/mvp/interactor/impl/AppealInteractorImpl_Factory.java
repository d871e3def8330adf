package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Dagger factory producing a fresh AppealInteractorImpl from each get(). INSTANCE is the only
 * instance.
 */
public enum AppealInteractorImpl_Factory implements Factory<AppealInteractorImpl> {
  INSTANCE;

  @Override
  public AppealInteractorImpl get() {
    return new AppealInteractorImpl();
  }

  public static Factory<AppealInteractorImpl> create() {
    return INSTANCE;
  }
}
