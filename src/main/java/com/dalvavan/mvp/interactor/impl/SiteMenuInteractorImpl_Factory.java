/*
 * Dagger factory enum; its single constant builds a new SiteMenuInteractorImpl for each get call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum SiteMenuInteractorImpl_Factory implements Factory<SiteMenuInteractorImpl> {
  INSTANCE;

  @Override
  public SiteMenuInteractorImpl get() {
    return new SiteMenuInteractorImpl();
  }

  public static Factory<SiteMenuInteractorImpl> create() {
    return INSTANCE;
  }
}
