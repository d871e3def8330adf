/*
 * Creates VersionCheckPresenterImpl objects for Dagger. get() asks the stored provider for a
 * VersionCheckInteractorImpl, passes it to the presenter constructor, then hands the new presenter
 * to the stored members injector before returning it. The static create method only wraps the
 * constructor, so both fields are fixed once and shared by every later get() call.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.VersionCheckInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VersionCheckPresenterImpl_Factory implements Factory<VersionCheckPresenterImpl> {
  private final MembersInjector<VersionCheckPresenterImpl> versionCheckPresenterImplMembersInjector;

  private final Provider<VersionCheckInteractorImpl> versionCheckInteractorProvider;

  public VersionCheckPresenterImpl_Factory(
      MembersInjector<VersionCheckPresenterImpl> versionCheckPresenterImplMembersInjector,
      Provider<VersionCheckInteractorImpl> versionCheckInteractorProvider) {
    this.versionCheckPresenterImplMembersInjector = versionCheckPresenterImplMembersInjector;
    this.versionCheckInteractorProvider = versionCheckInteractorProvider;
  }

  @Override
  public VersionCheckPresenterImpl get() {
    // Each call builds a new presenter: the constructor dependency is resolved first and field
    // injection runs second, and injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        versionCheckPresenterImplMembersInjector,
        new VersionCheckPresenterImpl(versionCheckInteractorProvider.get()));
  }

  public static Factory<VersionCheckPresenterImpl> create(
      MembersInjector<VersionCheckPresenterImpl> versionCheckPresenterImplMembersInjector,
      Provider<VersionCheckInteractorImpl> versionCheckInteractorProvider) {
    return new VersionCheckPresenterImpl_Factory(
        versionCheckPresenterImplMembersInjector, versionCheckInteractorProvider);
  }
}
