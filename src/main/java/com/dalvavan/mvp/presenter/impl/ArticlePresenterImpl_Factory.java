/*
 * Makes ArticlePresenterImpl objects for the dependency graph. get resolves an
 * ArticleInteractorImpl through the provider and constructs the presenter with it. It then applies
 * the members injector and returns the injected presenter. create and the public constructor both
 * store the same pair of collaborators, which stay fixed for the factory's lifetime and are shared
 * by all get calls.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.ArticleInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticlePresenterImpl_Factory implements Factory<ArticlePresenterImpl> {
  private final MembersInjector<ArticlePresenterImpl> articlePresenterImplMembersInjector;

  private final Provider<ArticleInteractorImpl> articleInteractorProvider;

  public ArticlePresenterImpl_Factory(
      MembersInjector<ArticlePresenterImpl> articlePresenterImplMembersInjector,
      Provider<ArticleInteractorImpl> articleInteractorProvider) {
    this.articlePresenterImplMembersInjector = articlePresenterImplMembersInjector;
    this.articleInteractorProvider = articleInteractorProvider;
  }

  @Override
  public ArticlePresenterImpl get() {
    // Nothing is cached here: every call constructs a new presenter.
    return MembersInjectors.injectMembers(
        articlePresenterImplMembersInjector,
        new ArticlePresenterImpl(articleInteractorProvider.get()));
  }

  public static Factory<ArticlePresenterImpl> create(
      MembersInjector<ArticlePresenterImpl> articlePresenterImplMembersInjector,
      Provider<ArticleInteractorImpl> articleInteractorProvider) {
    return new ArticlePresenterImpl_Factory(
        articlePresenterImplMembersInjector, articleInteractorProvider);
  }
}
