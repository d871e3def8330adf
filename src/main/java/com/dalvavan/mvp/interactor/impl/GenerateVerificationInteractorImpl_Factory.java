/*
 * Hands out GenerateVerificationInteractorImpl objects through a single enum constant, and each
 * get call builds a new instance using the no-argument constructor.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum GenerateVerificationInteractorImpl_Factory implements Factory<GenerateVerificationInteractorImpl> {
  INSTANCE;

  @Override
  public GenerateVerificationInteractorImpl get() {
    return new GenerateVerificationInteractorImpl();
  }

  public static Factory<GenerateVerificationInteractorImpl> create() {
    return INSTANCE;
  }
}
