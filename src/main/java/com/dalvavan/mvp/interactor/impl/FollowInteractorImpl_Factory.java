/*
 * Hands out FollowInteractorImpl objects through one enum constant, and each get call builds a new
 * instance with no arguments.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum FollowInteractorImpl_Factory implements Factory<FollowInteractorImpl> {
  INSTANCE;

  @Override
  public FollowInteractorImpl get() {
    return new FollowInteractorImpl();
  }

  public static Factory<FollowInteractorImpl> create() {
    return INSTANCE;
  }
}
