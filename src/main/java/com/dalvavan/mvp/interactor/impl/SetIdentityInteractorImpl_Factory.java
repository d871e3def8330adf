/*
 * Dagger provider enum whose single constant builds a new SetIdentityInteractorImpl per get call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum SetIdentityInteractorImpl_Factory implements Factory<SetIdentityInteractorImpl> {
  INSTANCE;

  @Override
  public SetIdentityInteractorImpl get() {
    return new SetIdentityInteractorImpl();
  }

  public static Factory<SetIdentityInteractorImpl> create() {
    return INSTANCE;
  }
}
