/*
 * Dagger factory for CategoryListInteractorImpl; create() hands out the single INSTANCE, and get()
 * constructs a fresh interactor.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum CategoryListInteractorImpl_Factory implements Factory<CategoryListInteractorImpl> {
  INSTANCE;

  @Override
  public CategoryListInteractorImpl get() {
    return new CategoryListInteractorImpl();  }

  public static Factory<CategoryListInteractorImpl> create() {
    return INSTANCE;
  }
}
