/*
 * Dagger factory as a single enum constant; each get() returns a new LectureProductInteractorImpl.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum LectureProductInteractorImpl_Factory implements Factory<LectureProductInteractorImpl> {
  INSTANCE;

  @Override
  public LectureProductInteractorImpl get() {
    return new LectureProductInteractorImpl();
  }

  public static Factory<LectureProductInteractorImpl> create() {
    return INSTANCE;
  }
}
