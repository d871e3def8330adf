/*
 * Dagger factory held in one enum value; get() creates a new LiveListInteractorImpl on each call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum LiveListInteractorImpl_Factory implements Factory<LiveListInteractorImpl> {
  INSTANCE;

  @Override
  public LiveListInteractorImpl get() {
    return new LiveListInteractorImpl();
  }

  public static Factory<LiveListInteractorImpl> create() {
    return INSTANCE;
  }
}
