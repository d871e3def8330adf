/*
 * Dagger factory whose get() creates a new BindAccountPreferenceInteractorImpl each time with no
 * arguments. INSTANCE is the single factory object returned by create().
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum BindAccountPreferenceInteractorImpl_Factory implements Factory<BindAccountPreferenceInteractorImpl> {
  INSTANCE;

  @Override
  public BindAccountPreferenceInteractorImpl get() {
    return new BindAccountPreferenceInteractorImpl();
  }

  public static Factory<BindAccountPreferenceInteractorImpl> create() {
    return INSTANCE;
  }
}
