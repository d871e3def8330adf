/*
 * Gives Dagger a new PersonInfoInteractorImpl on each get call, using the single enum constant
 * that create returns.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum PersonInfoInteractorImpl_Factory implements Factory<PersonInfoInteractorImpl> {
  INSTANCE;

  @Override
  public PersonInfoInteractorImpl get() {
    return new PersonInfoInteractorImpl();
  }

  public static Factory<PersonInfoInteractorImpl> create() {
    return INSTANCE;
  }
}
