package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new ArticleInteractorImpl on every get(). INSTANCE is the shared
 * factory.
 */
public enum ArticleInteractorImpl_Factory implements Factory<ArticleInteractorImpl> {
  INSTANCE;

  @Override
  public ArticleInteractorImpl get() {
    return new ArticleInteractorImpl();
  }

  public static Factory<ArticleInteractorImpl> create() {
    return INSTANCE;
  }
}
