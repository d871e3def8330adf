/*
 * Gives Dagger a new ProjectInteractorImpl on each get call, through the one enum constant.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum ProjectInteractorImpl_Factory implements Factory<ProjectInteractorImpl> {
  INSTANCE;

  @Override
  public ProjectInteractorImpl get() {
    return new ProjectInteractorImpl();
  }

  public static Factory<ProjectInteractorImpl> create() {
    return INSTANCE;
  }
}
