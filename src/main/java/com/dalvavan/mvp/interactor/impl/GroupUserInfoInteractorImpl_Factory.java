/*
 * Hands out GroupUserInfoInteractorImpl objects through one enum constant, and each get call
 * builds a new instance with no arguments.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum GroupUserInfoInteractorImpl_Factory implements Factory<GroupUserInfoInteractorImpl> {
  INSTANCE;

  @Override
  public GroupUserInfoInteractorImpl get() {
    return new GroupUserInfoInteractorImpl();
  }

  public static Factory<GroupUserInfoInteractorImpl> create() {
    return INSTANCE;
  }
}
