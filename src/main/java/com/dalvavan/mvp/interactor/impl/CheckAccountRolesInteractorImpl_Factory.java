/*
 * Dagger factory for CheckAccountRolesInteractorImpl: a singleton enum whose get() builds a new
 * interactor on every call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum CheckAccountRolesInteractorImpl_Factory implements Factory<CheckAccountRolesInteractorImpl> {
  INSTANCE;

  @Override
  public CheckAccountRolesInteractorImpl get() {
    return new CheckAccountRolesInteractorImpl();  }

  public static Factory<CheckAccountRolesInteractorImpl> create() {
    return INSTANCE;
  }
}
