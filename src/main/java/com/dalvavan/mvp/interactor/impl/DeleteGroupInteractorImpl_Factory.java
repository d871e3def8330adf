/*
 * Dagger factory for DeleteGroupInteractorImpl: create() returns INSTANCE, and each get() builds a
 * new interactor.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum DeleteGroupInteractorImpl_Factory implements Factory<DeleteGroupInteractorImpl> {
  INSTANCE;

  @Override
  public DeleteGroupInteractorImpl get() {
    return new DeleteGroupInteractorImpl();  }

  public static Factory<DeleteGroupInteractorImpl> create() {
    return INSTANCE;
  }
}
