package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Dagger factory as an enum singleton; get creates a new TestUrlInteractorImpl each call.
 */
public enum TestUrlInteractorImpl_Factory implements Factory<TestUrlInteractorImpl> {
  INSTANCE;

  @Override
  public TestUrlInteractorImpl get() {
    return new TestUrlInteractorImpl();
  }

  public static Factory<TestUrlInteractorImpl> create() {
    return INSTANCE;
  }
}
