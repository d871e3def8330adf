/*
 * Creates DownloadWordPresenterImpl objects for the dependency injection container. It takes a
 * DownloadWordInteractorImpl from the provider, builds the presenter with it, and then applies
 * member injection. No instance is stored, so every get() call builds a separate presenter and
 * asks the provider once.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.DownloadWordInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DownloadWordPresenterImpl_Factory implements Factory<DownloadWordPresenterImpl> {
  /**
   * Applied to each new presenter after its constructor returns.
   */
  private final MembersInjector<DownloadWordPresenterImpl> downloadWordPresenterImplMembersInjector;

  private final Provider<DownloadWordInteractorImpl> downloadWordInteractorProvider;

  public DownloadWordPresenterImpl_Factory(
      MembersInjector<DownloadWordPresenterImpl> downloadWordPresenterImplMembersInjector,
      Provider<DownloadWordInteractorImpl> downloadWordInteractorProvider) {
    this.downloadWordPresenterImplMembersInjector = downloadWordPresenterImplMembersInjector;
    this.downloadWordInteractorProvider = downloadWordInteractorProvider;
  }

  @Override
  public DownloadWordPresenterImpl get() {
    // injectMembers hands back the same object it injected, so the returned presenter is the one
    // just constructed.
    return MembersInjectors.injectMembers(
        downloadWordPresenterImplMembersInjector,
        new DownloadWordPresenterImpl(downloadWordInteractorProvider.get()));
  }

  public static Factory<DownloadWordPresenterImpl> create(
      MembersInjector<DownloadWordPresenterImpl> downloadWordPresenterImplMembersInjector,
      Provider<DownloadWordInteractorImpl> downloadWordInteractorProvider) {
    return new DownloadWordPresenterImpl_Factory(
        downloadWordPresenterImplMembersInjector, downloadWordInteractorProvider);
  }
}
