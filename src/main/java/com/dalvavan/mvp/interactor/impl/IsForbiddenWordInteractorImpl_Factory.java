/*
 * Dagger factory implemented as a one-constant enum; get() always returns a new
 * IsForbiddenWordInteractorImpl built with its no-argument constructor.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum IsForbiddenWordInteractorImpl_Factory implements Factory<IsForbiddenWordInteractorImpl> {
  INSTANCE;

  @Override
  public IsForbiddenWordInteractorImpl get() {
    return new IsForbiddenWordInteractorImpl();
  }

  public static Factory<IsForbiddenWordInteractorImpl> create() {
    return INSTANCE;
  }
}
