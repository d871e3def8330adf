/*
 * Dagger provider held in one enum constant; get builds a new StatClickCountInteractorImpl each
 * time, and create returns that constant.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum StatClickCountInteractorImpl_Factory implements Factory<StatClickCountInteractorImpl> {
  INSTANCE;

  @Override
  public StatClickCountInteractorImpl get() {
    return new StatClickCountInteractorImpl();
  }

  public static Factory<StatClickCountInteractorImpl> create() {
    return INSTANCE;
  }
}
