/*
 * Hands out HasUnreadMessageInteractorImpl objects through a single enum constant, and each get
 * call builds a new instance with no arguments.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum HasUnreadMessageInteractorImpl_Factory implements Factory<HasUnreadMessageInteractorImpl> {
  INSTANCE;

  @Override
  public HasUnreadMessageInteractorImpl get() {
    return new HasUnreadMessageInteractorImpl();
  }

  public static Factory<HasUnreadMessageInteractorImpl> create() {
    return INSTANCE;
  }
}
