/*
 * Builds HistoryLiveListPresenterImpl instances for Dagger. create wraps a members injector and an
 * interactor provider in a factory. Each get call builds a new presenter from a freshly requested
 * interactor and then applies member injection. The two collaborators sit in final fields set once
 * by the constructor.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.HistoryLiveListInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HistoryLiveListPresenterImpl_Factory implements Factory<HistoryLiveListPresenterImpl> {
  /**
   * Applied to each newly constructed presenter, so members marked for injection are filled in
   * before it is returned.
   */
  private final MembersInjector<HistoryLiveListPresenterImpl> historyLiveListPresenterImplMembersInjector;

  /**
   * Called once per get to obtain the interactor handed to the presenter's constructor.
   */
  private final Provider<HistoryLiveListInteractorImpl> historyLiveListInteractorProvider;

  public HistoryLiveListPresenterImpl_Factory(MembersInjector<HistoryLiveListPresenterImpl> historyLiveListPresenterImplMembersInjector, Provider<HistoryLiveListInteractorImpl> historyLiveListInteractorProvider) {  
      this.historyLiveListPresenterImplMembersInjector = historyLiveListPresenterImplMembersInjector;
      this.historyLiveListInteractorProvider = historyLiveListInteractorProvider;
  }

  @Override
  public HistoryLiveListPresenterImpl get() {  
    // Constructor first, member injection second; injectMembers returns the very instance passed
    // to it.
    return MembersInjectors.injectMembers(historyLiveListPresenterImplMembersInjector, new HistoryLiveListPresenterImpl(historyLiveListInteractorProvider.get()));
  }

  public static Factory<HistoryLiveListPresenterImpl> create(MembersInjector<HistoryLiveListPresenterImpl> historyLiveListPresenterImplMembersInjector, Provider<HistoryLiveListInteractorImpl> historyLiveListInteractorProvider) {  
    // A static helper that only stores the two arguments; building is deferred to get.
    return new HistoryLiveListPresenterImpl_Factory(historyLiveListPresenterImplMembersInjector, historyLiveListInteractorProvider);
  }
}
