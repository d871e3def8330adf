/*
 * Dagger factory kept as an enum singleton; each get() returns a new
 * ListTenantAndSoftInteractorImpl.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum ListTenantAndSoftInteractorImpl_Factory implements Factory<ListTenantAndSoftInteractorImpl> {
  INSTANCE;

  @Override
  public ListTenantAndSoftInteractorImpl get() {
    return new ListTenantAndSoftInteractorImpl();
  }

  public static Factory<ListTenantAndSoftInteractorImpl> create() {
    return INSTANCE;
  }
}
