/*
 * Dagger provider enum whose single constant creates a new ShowNormsInteractorImpl on every get.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum ShowNormsInteractorImpl_Factory implements Factory<ShowNormsInteractorImpl> {
  INSTANCE;

  @Override
  public ShowNormsInteractorImpl get() {
    return new ShowNormsInteractorImpl();
  }

  public static Factory<ShowNormsInteractorImpl> create() {
    return INSTANCE;
  }
}
