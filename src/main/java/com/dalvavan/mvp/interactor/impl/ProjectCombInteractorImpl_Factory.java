/*
 * Gives Dagger a new ProjectCombInteractorImpl on each get call, through the single enum constant.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum ProjectCombInteractorImpl_Factory implements Factory<ProjectCombInteractorImpl> {
  INSTANCE;

  @Override
  public ProjectCombInteractorImpl get() {
    return new ProjectCombInteractorImpl();
  }

  public static Factory<ProjectCombInteractorImpl> create() {
    return INSTANCE;
  }
}
