/*
 * Dagger factory that hands out a new BrowseAddInteractorImpl from each get(). The enum constant
 * makes create() return the same factory every time.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum BrowseAddInteractorImpl_Factory implements Factory<BrowseAddInteractorImpl> {
  INSTANCE;

  @Override
  public BrowseAddInteractorImpl get() {
    return new BrowseAddInteractorImpl();
  }

  public static Factory<BrowseAddInteractorImpl> create() {
    return INSTANCE;
  }
}
