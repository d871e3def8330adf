/*
 * Single-instance factory for MsgMarkListInteractorImpl, used by Dagger.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum MsgMarkListInteractorImpl_Factory implements Factory<MsgMarkListInteractorImpl> {

  INSTANCE;

  /**
   * Returns a brand-new instance per call.
   */
  public MsgMarkListInteractorImpl get() {
    return new MsgMarkListInteractorImpl();
  }

  public static Factory<MsgMarkListInteractorImpl> create() {
    return INSTANCE;
  }
}
