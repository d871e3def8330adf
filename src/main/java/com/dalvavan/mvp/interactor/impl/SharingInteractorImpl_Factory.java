/*
 * Dagger factory enum; its one constant returns a new SharingInteractorImpl on each get.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum SharingInteractorImpl_Factory implements Factory<SharingInteractorImpl> {
  INSTANCE;

  @Override
  public SharingInteractorImpl get() {
    return new SharingInteractorImpl();
  }

  public static Factory<SharingInteractorImpl> create() {
    return INSTANCE;
  }
}
