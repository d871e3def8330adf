/*
 * Dagger factory for DeleteQaInteractorImpl: the enum INSTANCE is shared, and get() makes a new
 * interactor.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum DeleteQaInteractorImpl_Factory implements Factory<DeleteQaInteractorImpl> {
  INSTANCE;

  @Override
  public DeleteQaInteractorImpl get() {
    return new DeleteQaInteractorImpl();  }

  public static Factory<DeleteQaInteractorImpl> create() {
    return INSTANCE;
  }
}
