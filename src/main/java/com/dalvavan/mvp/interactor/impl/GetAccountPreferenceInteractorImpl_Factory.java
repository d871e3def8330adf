/*
 * Hands out GetAccountPreferenceInteractorImpl objects through a single enum constant, and each
 * get call builds a new instance using the no-argument constructor.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum GetAccountPreferenceInteractorImpl_Factory implements Factory<GetAccountPreferenceInteractorImpl> {
  INSTANCE;

  @Override
  public GetAccountPreferenceInteractorImpl get() {
    return new GetAccountPreferenceInteractorImpl();
  }

  public static Factory<GetAccountPreferenceInteractorImpl> create() {
    return INSTANCE;
  }
}
