/*
 * Lets Dagger obtain a new PreferenceAppListInteractorImpl on each get call, through the single
 * enum constant that create returns.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum PreferenceAppListInteractorImpl_Factory implements Factory<PreferenceAppListInteractorImpl> {
  INSTANCE;

  @Override
  public PreferenceAppListInteractorImpl get() {
    return new PreferenceAppListInteractorImpl();
  }

  public static Factory<PreferenceAppListInteractorImpl> create() {
    return INSTANCE;
  }
}
