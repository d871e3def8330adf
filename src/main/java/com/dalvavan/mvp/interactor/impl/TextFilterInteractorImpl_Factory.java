package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Dagger factory held as one enum constant; get returns a new TextFilterInteractorImpl per call.
 */
public enum TextFilterInteractorImpl_Factory implements Factory<TextFilterInteractorImpl> {
  INSTANCE;

  @Override
  public TextFilterInteractorImpl get() {
    return new TextFilterInteractorImpl();
  }

  public static Factory<TextFilterInteractorImpl> create() {
    return INSTANCE;
  }
}
