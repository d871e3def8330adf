/*
 * Hands out GetMobileInteractorImpl objects through one enum constant, and each get call builds a
 * new instance with no arguments.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum GetMobileInteractorImpl_Factory implements Factory<GetMobileInteractorImpl> {
  INSTANCE;

  @Override
  public GetMobileInteractorImpl get() {
    return new GetMobileInteractorImpl();
  }

  public static Factory<GetMobileInteractorImpl> create() {
    return INSTANCE;
  }
}
