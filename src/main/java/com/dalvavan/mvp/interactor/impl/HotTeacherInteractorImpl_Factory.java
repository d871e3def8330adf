/*
 * Hands out HotTeacherInteractorImpl objects through one enum constant, and each get call builds a
 * new instance with no arguments.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum HotTeacherInteractorImpl_Factory implements Factory<HotTeacherInteractorImpl> {
  INSTANCE;

  @Override
  public HotTeacherInteractorImpl get() {
    return new HotTeacherInteractorImpl();
  }

  public static Factory<HotTeacherInteractorImpl> create() {
    return INSTANCE;
  }
}
