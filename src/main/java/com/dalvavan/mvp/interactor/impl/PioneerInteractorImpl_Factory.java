/*
 * Gives Dagger a new PioneerInteractorImpl for each get call, through the single enum constant.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum PioneerInteractorImpl_Factory implements Factory<PioneerInteractorImpl> {
  INSTANCE;

  @Override
  public PioneerInteractorImpl get() {
    return new PioneerInteractorImpl();
  }

  public static Factory<PioneerInteractorImpl> create() {
    return INSTANCE;
  }
}
