/*
 * Gives Dagger a new PersonTopInteractorImpl on each get call, through the one enum constant that
 * create returns.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum PersonTopInteractorImpl_Factory implements Factory<PersonTopInteractorImpl> {
  INSTANCE;

  @Override
  public PersonTopInteractorImpl get() {
    return new PersonTopInteractorImpl();
  }

  public static Factory<PersonTopInteractorImpl> create() {
    return INSTANCE;
  }
}
