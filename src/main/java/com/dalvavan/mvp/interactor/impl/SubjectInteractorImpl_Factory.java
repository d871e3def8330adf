/*
 * Dagger factory kept as one enum constant; get returns a new SubjectInteractorImpl per call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum SubjectInteractorImpl_Factory implements Factory<SubjectInteractorImpl> {
  INSTANCE;

  @Override
  public SubjectInteractorImpl get() {
    return new SubjectInteractorImpl();
  }

  public static Factory<SubjectInteractorImpl> create() {
    return INSTANCE;
  }
}
