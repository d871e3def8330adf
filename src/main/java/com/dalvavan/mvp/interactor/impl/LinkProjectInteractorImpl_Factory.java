/*
 * Dagger factory as a single enum constant; get() constructs a new LinkProjectInteractorImpl on
 * each call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum LinkProjectInteractorImpl_Factory implements Factory<LinkProjectInteractorImpl> {
  INSTANCE;

  @Override
  public LinkProjectInteractorImpl get() {
    return new LinkProjectInteractorImpl();
  }

  public static Factory<LinkProjectInteractorImpl> create() {
    return INSTANCE;
  }
}
