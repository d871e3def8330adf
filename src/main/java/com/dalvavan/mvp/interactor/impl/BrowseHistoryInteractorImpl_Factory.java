package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Dagger factory that returns a new BrowseHistoryInteractorImpl per get(). The enum holds the one
 * shared factory.
 */
public enum BrowseHistoryInteractorImpl_Factory implements Factory<BrowseHistoryInteractorImpl> {
  INSTANCE;

  @Override
  public BrowseHistoryInteractorImpl get() {
    return new BrowseHistoryInteractorImpl();
  }

  public static Factory<BrowseHistoryInteractorImpl> create() {
    return INSTANCE;
  }
}
