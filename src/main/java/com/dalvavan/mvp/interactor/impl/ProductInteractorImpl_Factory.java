/*
 * Gives Dagger a new ProductInteractorImpl on each get call, using the one enum constant.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum ProductInteractorImpl_Factory implements Factory<ProductInteractorImpl> {
  INSTANCE;

  @Override
  public ProductInteractorImpl get() {
    return new ProductInteractorImpl();
  }

  public static Factory<ProductInteractorImpl> create() {
    return INSTANCE;
  }
}
