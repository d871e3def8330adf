/*
 * Lets Dagger obtain a new PreferenceListInteractorImpl on each get call, through the single enum
 * constant create returns.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum PreferenceListInteractorImpl_Factory implements Factory<PreferenceListInteractorImpl> {
  INSTANCE;

  @Override
  public PreferenceListInteractorImpl get() {
    return new PreferenceListInteractorImpl();
  }

  public static Factory<PreferenceListInteractorImpl> create() {
    return INSTANCE;
  }
}
