/*
 * Dagger factory that produces SearchLiveListPresenterImpl. It calls the constructor with an
 * interactor from the provider, then lets the members injector finish that object before returning
 * it. create is a static shortcut that stores both inputs in a new factory.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.SearchLiveListInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchLiveListPresenterImpl_Factory implements Factory<SearchLiveListPresenterImpl> {
  /**
   * Used only after the constructor call, because member injection needs the built presenter.
   */
  private final MembersInjector<SearchLiveListPresenterImpl> searchLiveListPresenterImplMembersInjector;

  /**
   * Called on each get(), so its scoping decides whether presenters share one interactor.
   */
  private final Provider<SearchLiveListInteractorImpl> searchLiveListInteractorProvider;

  public SearchLiveListPresenterImpl_Factory(
      MembersInjector<SearchLiveListPresenterImpl> searchLiveListPresenterImplMembersInjector,
      Provider<SearchLiveListInteractorImpl> searchLiveListInteractorProvider) {
    this.searchLiveListPresenterImplMembersInjector = searchLiveListPresenterImplMembersInjector;
    this.searchLiveListInteractorProvider = searchLiveListInteractorProvider;
  }

  @Override
  public SearchLiveListPresenterImpl get() {
    // Construction and then member injection, in that order, all within a single expression.
    return MembersInjectors.injectMembers(
        searchLiveListPresenterImplMembersInjector,
        new SearchLiveListPresenterImpl(searchLiveListInteractorProvider.get()));
  }

  public static Factory<SearchLiveListPresenterImpl> create(
      MembersInjector<SearchLiveListPresenterImpl> searchLiveListPresenterImplMembersInjector,
      Provider<SearchLiveListInteractorImpl> searchLiveListInteractorProvider) {
    return new SearchLiveListPresenterImpl_Factory(
        searchLiveListPresenterImplMembersInjector, searchLiveListInteractorProvider);
  }
}
