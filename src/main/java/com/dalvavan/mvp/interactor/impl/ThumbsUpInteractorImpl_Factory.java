/*
 * Dagger factory kept as one enum constant; get calls the no-argument ThumbsUpInteractorImpl
 * constructor on each call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum ThumbsUpInteractorImpl_Factory implements Factory<ThumbsUpInteractorImpl> {
  INSTANCE;

  @Override
  public ThumbsUpInteractorImpl get() {
    return new ThumbsUpInteractorImpl();
  }

  public static Factory<ThumbsUpInteractorImpl> create() {
    return INSTANCE;
  }
}
