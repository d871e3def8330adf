/*
 * Supplies ZmProjectListInteractorImpl to Dagger through a single enum constant, and each get call
 * builds a new, dependency-free interactor.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum ZmProjectListInteractorImpl_Factory implements Factory<ZmProjectListInteractorImpl> {
  INSTANCE;

  @Override
  public ZmProjectListInteractorImpl get() {
    return new ZmProjectListInteractorImpl();
  }

  public static Factory<ZmProjectListInteractorImpl> create() {
    return INSTANCE;
  }
}
