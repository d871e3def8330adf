/*
 * Dagger factory held as a single enum constant; get builds a fresh
 * SubjectForProjectInteractorImpl on every call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum SubjectForProjectInteractorImpl_Factory implements Factory<SubjectForProjectInteractorImpl> {
  INSTANCE;

  @Override
  public SubjectForProjectInteractorImpl get() {
    return new SubjectForProjectInteractorImpl();
  }

  public static Factory<SubjectForProjectInteractorImpl> create() {
    return INSTANCE;
  }
}
