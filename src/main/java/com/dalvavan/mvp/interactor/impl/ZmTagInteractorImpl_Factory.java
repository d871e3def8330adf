/*
 * Supplies ZmTagInteractorImpl to Dagger through one enum constant, and each get call builds a new
 * interactor.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum ZmTagInteractorImpl_Factory implements Factory<ZmTagInteractorImpl> {
  INSTANCE;

  @Override
  public ZmTagInteractorImpl get() {
    return new ZmTagInteractorImpl();
  }

  public static Factory<ZmTagInteractorImpl> create() {
    return INSTANCE;
  }
}
