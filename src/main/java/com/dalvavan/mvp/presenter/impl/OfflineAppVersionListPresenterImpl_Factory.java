/*
 * Creates OfflineAppVersionListPresenterImpl objects for injection. get() obtains an
 * OfflineAppVersionListInteractorImpl from the stored provider, builds the presenter around it,
 * then runs the stored members injector on that instance before returning it. The two
 * collaborators are final and set once in the constructor. create(...) is a static wrapper that
 * returns a new factory holding the same two arguments.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.OfflineAppVersionListInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OfflineAppVersionListPresenterImpl_Factory
    implements Factory<OfflineAppVersionListPresenterImpl> {
  /**
   * Runs field and method injection on each presenter after its constructor, inside get().
   */
  private final MembersInjector<OfflineAppVersionListPresenterImpl>
      offlineAppVersionListPresenterImplMembersInjector;

  private final Provider<OfflineAppVersionListInteractorImpl> offlineAppVersionListInteractorProvider;

  public OfflineAppVersionListPresenterImpl_Factory(
      MembersInjector<OfflineAppVersionListPresenterImpl>
          offlineAppVersionListPresenterImplMembersInjector,
      Provider<OfflineAppVersionListInteractorImpl> offlineAppVersionListInteractorProvider) {
    this.offlineAppVersionListPresenterImplMembersInjector =
        offlineAppVersionListPresenterImplMembersInjector;
    this.offlineAppVersionListInteractorProvider = offlineAppVersionListInteractorProvider;
  }

  @Override
  public OfflineAppVersionListPresenterImpl get() {
    // A new presenter is created on every call; nothing here caches instances, so any scoping must
    // come from whoever calls get().
    return MembersInjectors.injectMembers(
        offlineAppVersionListPresenterImplMembersInjector,
        new OfflineAppVersionListPresenterImpl(offlineAppVersionListInteractorProvider.get()));
  }

  public static Factory<OfflineAppVersionListPresenterImpl> create(
      MembersInjector<OfflineAppVersionListPresenterImpl>
          offlineAppVersionListPresenterImplMembersInjector,
      Provider<OfflineAppVersionListInteractorImpl> offlineAppVersionListInteractorProvider) {
    return new OfflineAppVersionListPresenterImpl_Factory(
        offlineAppVersionListPresenterImplMembersInjector, offlineAppVersionListInteractorProvider);
  }
}
