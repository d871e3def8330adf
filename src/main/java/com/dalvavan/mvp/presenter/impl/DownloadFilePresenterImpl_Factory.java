/*
 * Supplies DownloadFilePresenterImpl instances to the dependency injection container. get() takes
 * an interactor from its provider, hands it to the presenter constructor, then runs the members
 * injector on the new object. Nothing is cached here, so each get() builds a new presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.DownloadFileInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DownloadFilePresenterImpl_Factory implements Factory<DownloadFilePresenterImpl> {
  /**
   * Fills the presenter's injectable fields and methods once construction is finished.
   */
  private final MembersInjector<DownloadFilePresenterImpl> downloadFilePresenterImplMembersInjector;

  private final Provider<DownloadFileInteractorImpl> downloadFileInteractorProvider;

  public DownloadFilePresenterImpl_Factory(
      MembersInjector<DownloadFilePresenterImpl> downloadFilePresenterImplMembersInjector,
      Provider<DownloadFileInteractorImpl> downloadFileInteractorProvider) {
    this.downloadFilePresenterImplMembersInjector = downloadFilePresenterImplMembersInjector;
    this.downloadFileInteractorProvider = downloadFileInteractorProvider;
  }

  @Override
  public DownloadFilePresenterImpl get() {
    // Member injection runs after the constructor, so any injected member is still unset while the
    // constructor runs. injectMembers returns the same object it was given.
    return MembersInjectors.injectMembers(
        downloadFilePresenterImplMembersInjector,
        new DownloadFilePresenterImpl(downloadFileInteractorProvider.get()));
  }

  public static Factory<DownloadFilePresenterImpl> create(
      MembersInjector<DownloadFilePresenterImpl> downloadFilePresenterImplMembersInjector,
      Provider<DownloadFileInteractorImpl> downloadFileInteractorProvider) {
    return new DownloadFilePresenterImpl_Factory(
        downloadFilePresenterImplMembersInjector, downloadFileInteractorProvider);
  }
}
