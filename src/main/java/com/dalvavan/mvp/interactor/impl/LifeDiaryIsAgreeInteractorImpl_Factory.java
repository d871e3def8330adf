/*
 * Dagger factory held in one enum value; every get() produces a new
 * LifeDiaryIsAgreeInteractorImpl.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum LifeDiaryIsAgreeInteractorImpl_Factory implements Factory<LifeDiaryIsAgreeInteractorImpl> {
  INSTANCE;

  @Override
  public LifeDiaryIsAgreeInteractorImpl get() {
    return new LifeDiaryIsAgreeInteractorImpl();
  }

  public static Factory<LifeDiaryIsAgreeInteractorImpl> create() {
    return INSTANCE;
  }
}
