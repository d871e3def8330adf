/*
 * Singleton factory, held as an enum constant, that Dagger uses to obtain
 * OfflineAppVersionListInteractorImpl.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum OfflineAppVersionListInteractorImpl_Factory implements Factory<OfflineAppVersionListInteractorImpl> {

  INSTANCE;

  /**
   * Builds a new instance each time it is called.
   */
  public OfflineAppVersionListInteractorImpl get() {
    return new OfflineAppVersionListInteractorImpl();
  }

  public static Factory<OfflineAppVersionListInteractorImpl> create() {
    return INSTANCE;
  }
}
