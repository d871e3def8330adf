/*
 * Hands out HistoryLiveListInteractorImpl objects through a single enum constant, and each get
 * call builds a new instance with no arguments.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum HistoryLiveListInteractorImpl_Factory implements Factory<HistoryLiveListInteractorImpl> {
  INSTANCE;

  @Override
  public HistoryLiveListInteractorImpl get() {
    return new HistoryLiveListInteractorImpl();
  }

  public static Factory<HistoryLiveListInteractorImpl> create() {
    return INSTANCE;
  }
}
