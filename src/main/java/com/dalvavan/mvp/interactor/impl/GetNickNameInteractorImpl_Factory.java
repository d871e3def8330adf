/*
 * Hands out GetNickNameInteractorImpl objects through one enum constant, and each get call builds
 * a new instance with no arguments.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum GetNickNameInteractorImpl_Factory implements Factory<GetNickNameInteractorImpl> {
  INSTANCE;

  @Override
  public GetNickNameInteractorImpl get() {
    return new GetNickNameInteractorImpl();
  }

  public static Factory<GetNickNameInteractorImpl> create() {
    return INSTANCE;
  }
}
