/*
 * Dagger factory enum; its one constant creates a new StarBodyInteractorImpl per get.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum StarBodyInteractorImpl_Factory implements Factory<StarBodyInteractorImpl> {
  INSTANCE;

  @Override
  public StarBodyInteractorImpl get() {
    return new StarBodyInteractorImpl();
  }

  public static Factory<StarBodyInteractorImpl> create() {
    return INSTANCE;
  }
}
