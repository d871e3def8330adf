/*
 * Dagger factory exposed as a single enum value; each get() creates a new
 * IdentityListInteractorImpl with no dependencies.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum IdentityListInteractorImpl_Factory implements Factory<IdentityListInteractorImpl> {
  INSTANCE;

  @Override
  public IdentityListInteractorImpl get() {
    return new IdentityListInteractorImpl();
  }

  public static Factory<IdentityListInteractorImpl> create() {
    return INSTANCE;
  }
}
