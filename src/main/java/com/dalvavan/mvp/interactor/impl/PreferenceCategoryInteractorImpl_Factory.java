/*
 * Gives Dagger a new PreferenceCategoryInteractorImpl on each get call, through the one enum
 * constant that the static create returns.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum PreferenceCategoryInteractorImpl_Factory implements Factory<PreferenceCategoryInteractorImpl> {
  INSTANCE;

  @Override
  public PreferenceCategoryInteractorImpl get() {
    return new PreferenceCategoryInteractorImpl();
  }

  public static Factory<PreferenceCategoryInteractorImpl> create() {
    return INSTANCE;
  }
}
