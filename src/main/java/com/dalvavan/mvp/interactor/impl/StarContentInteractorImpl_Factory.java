/*
 * Dagger provider enum whose single constant builds a new StarContentInteractorImpl on each get.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum StarContentInteractorImpl_Factory implements Factory<StarContentInteractorImpl> {
  INSTANCE;

  @Override
  public StarContentInteractorImpl get() {
    return new StarContentInteractorImpl();
  }

  public static Factory<StarContentInteractorImpl> create() {
    return INSTANCE;
  }
}
