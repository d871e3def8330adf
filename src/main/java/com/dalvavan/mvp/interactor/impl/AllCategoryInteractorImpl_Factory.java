package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Dagger factory returning a new AllCategoryInteractorImpl from each get(). INSTANCE is the only
 * factory object.
 */
public enum AllCategoryInteractorImpl_Factory implements Factory<AllCategoryInteractorImpl> {
  INSTANCE;

  @Override
  public AllCategoryInteractorImpl get() {
    return new AllCategoryInteractorImpl();
  }

  public static Factory<AllCategoryInteractorImpl> create() {
    return INSTANCE;
  }
}
