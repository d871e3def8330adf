/*
 * Enum singleton factory through which Dagger obtains ModifyPasswordInteractorImpl.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum ModifyPasswordInteractorImpl_Factory implements Factory<ModifyPasswordInteractorImpl> {

  INSTANCE;

  /**
   * Uses the no-argument constructor and returns a new object each time.
   */
  public ModifyPasswordInteractorImpl get() {
    return new ModifyPasswordInteractorImpl();
  }

  public static Factory<ModifyPasswordInteractorImpl> create() {
    return INSTANCE;
  }
}
