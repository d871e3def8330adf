/*
 * Dagger provider held in a single enum constant; get builds a new SearchLiveListInteractorImpl on
 * each call, and create returns that constant.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum SearchLiveListInteractorImpl_Factory implements Factory<SearchLiveListInteractorImpl> {
  INSTANCE;

  @Override
  public SearchLiveListInteractorImpl get() {
    return new SearchLiveListInteractorImpl();
  }

  public static Factory<SearchLiveListInteractorImpl> create() {
    return INSTANCE;
  }
}
