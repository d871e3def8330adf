/*
 * Hands out FollowListInteractorImpl objects through one enum constant, and each get call builds a
 * new instance with no arguments.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum FollowListInteractorImpl_Factory implements Factory<FollowListInteractorImpl> {
  INSTANCE;

  @Override
  public FollowListInteractorImpl get() {
    return new FollowListInteractorImpl();
  }

  public static Factory<FollowListInteractorImpl> create() {
    return INSTANCE;
  }
}
