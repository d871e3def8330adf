/*
 * Enum-based singleton factory used by Dagger to supply OfflineAppListInteractorImpl.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum OfflineAppListInteractorImpl_Factory implements Factory<OfflineAppListInteractorImpl> {

  INSTANCE;

  /**
   * A new instance is created on every call.
   */
  public OfflineAppListInteractorImpl get() {
    return new OfflineAppListInteractorImpl();
  }

  public static Factory<OfflineAppListInteractorImpl> create() {
    return INSTANCE;
  }
}
