/*
 * Creates FileUploadPresenterImpl instances for the dependency injection container. Each get()
 * takes a FileUploadInteractorImpl from the provider, passes it to the presenter constructor, then
 * applies the members injector and returns the result. The factory holds only its two final
 * dependencies and no presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.FileUploadInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FileUploadPresenterImpl_Factory implements Factory<FileUploadPresenterImpl> {
  /**
   * Used after construction, so any member it sets is not available inside the constructor.
   */
  private final MembersInjector<FileUploadPresenterImpl> fileUploadPresenterImplMembersInjector;

  private final Provider<FileUploadInteractorImpl> fileUploadInteractorProvider;

  public FileUploadPresenterImpl_Factory(
      MembersInjector<FileUploadPresenterImpl> fileUploadPresenterImplMembersInjector,
      Provider<FileUploadInteractorImpl> fileUploadInteractorProvider) {
    this.fileUploadPresenterImplMembersInjector = fileUploadPresenterImplMembersInjector;
    this.fileUploadInteractorProvider = fileUploadInteractorProvider;
  }

  @Override
  public FileUploadPresenterImpl get() {
    return MembersInjectors.injectMembers(
        fileUploadPresenterImplMembersInjector,
        new FileUploadPresenterImpl(fileUploadInteractorProvider.get()));
  }

  /**
   * Only wraps the public constructor; no argument checks happen here.
   */
  public static Factory<FileUploadPresenterImpl> create(
      MembersInjector<FileUploadPresenterImpl> fileUploadPresenterImplMembersInjector,
      Provider<FileUploadInteractorImpl> fileUploadInteractorProvider) {
    return new FileUploadPresenterImpl_Factory(
        fileUploadPresenterImplMembersInjector, fileUploadInteractorProvider);
  }
}
