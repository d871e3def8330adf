/*
 * Hands out GetFavoriteInteractorImpl objects through one enum constant, and each get call builds
 * a new instance with no arguments.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum GetFavoriteInteractorImpl_Factory implements Factory<GetFavoriteInteractorImpl> {
  INSTANCE;

  @Override
  public GetFavoriteInteractorImpl get() {
    return new GetFavoriteInteractorImpl();
  }

  public static Factory<GetFavoriteInteractorImpl> create() {
    return INSTANCE;
  }
}
