/*
 * Provides ReportStarUserPresenterImpl to Dagger in two stages. First comes constructor injection
 * with a ReportStarUserInteractorImpl pulled from the provider, then member injection through the
 * stored injector. Each get returns a newly built presenter, and create is a static shortcut to
 * the constructor taking the same two collaborators.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.ReportStarUserInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportStarUserPresenterImpl_Factory implements Factory<ReportStarUserPresenterImpl> {
  /**
   * Applies injection to fields and methods of an already constructed presenter, so it is used
   * only after new has run.
   */
  private final MembersInjector<ReportStarUserPresenterImpl> reportStarUserPresenterImplMembersInjector;

  private final Provider<ReportStarUserInteractorImpl> reportStarUserInteractorProvider;

  public ReportStarUserPresenterImpl_Factory(
      MembersInjector<ReportStarUserPresenterImpl> reportStarUserPresenterImplMembersInjector,
      Provider<ReportStarUserInteractorImpl> reportStarUserInteractorProvider) {
    this.reportStarUserPresenterImplMembersInjector = reportStarUserPresenterImplMembersInjector;
    this.reportStarUserInteractorProvider = reportStarUserInteractorProvider;
  }

  @Override
  public ReportStarUserPresenterImpl get() {
    // injectMembers returns the instance it was passed.
    return MembersInjectors.injectMembers(
        reportStarUserPresenterImplMembersInjector,
        new ReportStarUserPresenterImpl(reportStarUserInteractorProvider.get()));
  }

  public static Factory<ReportStarUserPresenterImpl> create(
      MembersInjector<ReportStarUserPresenterImpl> reportStarUserPresenterImplMembersInjector,
      Provider<ReportStarUserInteractorImpl> reportStarUserInteractorProvider) {
    return new ReportStarUserPresenterImpl_Factory(
        reportStarUserPresenterImplMembersInjector, reportStarUserInteractorProvider);
  }
}
