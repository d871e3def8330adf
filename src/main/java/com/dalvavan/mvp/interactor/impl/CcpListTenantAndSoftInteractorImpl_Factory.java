/*
 * Dagger factory for CcpListTenantAndSoftInteractorImpl: one shared enum INSTANCE, and each get()
 * call makes a new interactor.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum CcpListTenantAndSoftInteractorImpl_Factory implements Factory<CcpListTenantAndSoftInteractorImpl> {
  INSTANCE;

  @Override
  public CcpListTenantAndSoftInteractorImpl get() {
    return new CcpListTenantAndSoftInteractorImpl();  }

  public static Factory<CcpListTenantAndSoftInteractorImpl> create() {
    return INSTANCE;
  }
}
