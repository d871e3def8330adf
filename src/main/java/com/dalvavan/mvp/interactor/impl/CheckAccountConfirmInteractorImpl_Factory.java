/*
 * Dagger factory for CheckAccountConfirmInteractorImpl: create() returns the enum INSTANCE, whose
 * get() calls the no-argument constructor each time.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum CheckAccountConfirmInteractorImpl_Factory implements Factory<CheckAccountConfirmInteractorImpl> {
  INSTANCE;

  @Override
  public CheckAccountConfirmInteractorImpl get() {
    return new CheckAccountConfirmInteractorImpl();  }

  public static Factory<CheckAccountConfirmInteractorImpl> create() {
    return INSTANCE;
  }
}
