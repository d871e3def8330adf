package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Dagger factory as one enum constant; get returns a new TaskListInteractorImpl per call.
 */
public enum TaskListInteractorImpl_Factory implements Factory<TaskListInteractorImpl> {
  INSTANCE;

  @Override
  public TaskListInteractorImpl get() {
    return new TaskListInteractorImpl();
  }

  public static Factory<TaskListInteractorImpl> create() {
    return INSTANCE;
  }
}
