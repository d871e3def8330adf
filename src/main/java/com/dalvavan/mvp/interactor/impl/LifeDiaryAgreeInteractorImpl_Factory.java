/*
 * Dagger factory kept in a single enum constant; get() builds a new LifeDiaryAgreeInteractorImpl
 * each time it is called.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum LifeDiaryAgreeInteractorImpl_Factory implements Factory<LifeDiaryAgreeInteractorImpl> {
  INSTANCE;

  @Override
  public LifeDiaryAgreeInteractorImpl get() {
    return new LifeDiaryAgreeInteractorImpl();
  }

  public static Factory<LifeDiaryAgreeInteractorImpl> create() {
    return INSTANCE;
  }
}
