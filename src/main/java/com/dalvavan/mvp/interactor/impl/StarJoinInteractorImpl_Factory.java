/*
 * Dagger factory enum; its single constant returns a new StarJoinInteractorImpl on each get call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum StarJoinInteractorImpl_Factory implements Factory<StarJoinInteractorImpl> {
  INSTANCE;

  @Override
  public StarJoinInteractorImpl get() {
    return new StarJoinInteractorImpl();
  }

  public static Factory<StarJoinInteractorImpl> create() {
    return INSTANCE;
  }
}
