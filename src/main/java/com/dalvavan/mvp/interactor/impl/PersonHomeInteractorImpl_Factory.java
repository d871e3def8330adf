/*
 * Gives Dagger a new PersonHomeInteractorImpl on each get call, through the one enum constant that
 * create returns.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum PersonHomeInteractorImpl_Factory implements Factory<PersonHomeInteractorImpl> {
  INSTANCE;

  @Override
  public PersonHomeInteractorImpl get() {
    return new PersonHomeInteractorImpl();
  }

  public static Factory<PersonHomeInteractorImpl> create() {
    return INSTANCE;
  }
}
