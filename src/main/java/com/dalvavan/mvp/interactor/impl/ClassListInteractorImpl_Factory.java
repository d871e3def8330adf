/*
 * Dagger factory for ClassListInteractorImpl: shared enum INSTANCE, and a new interactor on each
 * get().
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum ClassListInteractorImpl_Factory implements Factory<ClassListInteractorImpl> {
  INSTANCE;

  @Override
  public ClassListInteractorImpl get() {
    return new ClassListInteractorImpl();  }

  public static Factory<ClassListInteractorImpl> create() {
    return INSTANCE;
  }
}
