/*
 * Enum singleton that Dagger uses to obtain MemberShipInteractorImpl objects.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum MemberShipInteractorImpl_Factory implements Factory<MemberShipInteractorImpl> {

  INSTANCE;

  /**
   * Makes a new instance per call.
   */
  public MemberShipInteractorImpl get() {
    return new MemberShipInteractorImpl();
  }

  public static Factory<MemberShipInteractorImpl> create() {
    return INSTANCE;
  }
}
