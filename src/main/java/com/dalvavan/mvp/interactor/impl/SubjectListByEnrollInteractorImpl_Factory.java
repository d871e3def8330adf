/*
 * Dagger factory as an enum singleton; get creates a new SubjectListByEnrollInteractorImpl each
 * time it is called.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum SubjectListByEnrollInteractorImpl_Factory implements Factory<SubjectListByEnrollInteractorImpl> {
  INSTANCE;

  @Override
  public SubjectListByEnrollInteractorImpl get() {
    return new SubjectListByEnrollInteractorImpl();
  }

  public static Factory<SubjectListByEnrollInteractorImpl> create() {
    return INSTANCE;
  }
}
