/*
 * Dagger provider enum whose single constant returns a new StarAccountInteractorImpl on every get.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum StarAccountInteractorImpl_Factory implements Factory<StarAccountInteractorImpl> {
  INSTANCE;

  @Override
  public StarAccountInteractorImpl get() {
    return new StarAccountInteractorImpl();
  }

  public static Factory<StarAccountInteractorImpl> create() {
    return INSTANCE;
  }
}
