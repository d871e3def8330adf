package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Dagger factory as an enum singleton; get builds a new SystemMessageInteractorImpl on every call.
 */
public enum SystemMessageInteractorImpl_Factory implements Factory<SystemMessageInteractorImpl> {
  INSTANCE;

  @Override
  public SystemMessageInteractorImpl get() {
    return new SystemMessageInteractorImpl();
  }

  public static Factory<SystemMessageInteractorImpl> create() {
    return INSTANCE;
  }
}
