package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Dagger factory as one enum constant; get returns a new SynchronsizeInteractorImpl per call.
 */
public enum SynchronsizeInteractorImpl_Factory implements Factory<SynchronsizeInteractorImpl> {
  INSTANCE;

  @Override
  public SynchronsizeInteractorImpl get() {
    return new SynchronsizeInteractorImpl();
  }

  public static Factory<SynchronsizeInteractorImpl> create() {
    return INSTANCE;
  }
}
