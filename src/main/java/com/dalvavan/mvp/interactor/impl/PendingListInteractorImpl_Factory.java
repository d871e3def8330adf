/*
 * Enum singleton factory letting Dagger build PendingListInteractorImpl.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum PendingListInteractorImpl_Factory implements Factory<PendingListInteractorImpl> {

  INSTANCE;

  /**
   * Every call returns a new instance.
   */
  public PendingListInteractorImpl get() {
    return new PendingListInteractorImpl();
  }

  public static Factory<PendingListInteractorImpl> create() {
    return INSTANCE;
  }
}
