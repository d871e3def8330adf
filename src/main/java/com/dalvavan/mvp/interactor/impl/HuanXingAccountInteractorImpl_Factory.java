/*
 * Dagger factory kept as a single enum constant; each get() call builds a new
 * HuanXingAccountInteractorImpl through its no-argument constructor.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum HuanXingAccountInteractorImpl_Factory implements Factory<HuanXingAccountInteractorImpl> {
  INSTANCE;

  @Override
  public HuanXingAccountInteractorImpl get() {
    return new HuanXingAccountInteractorImpl();
  }

  public static Factory<HuanXingAccountInteractorImpl> create() {
    return INSTANCE;
  }
}
