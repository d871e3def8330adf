/*
 * Creates SynchronsizePresenterImpl objects for Dagger. get() takes a SynchronsizeInteractorImpl
 * from the provider, constructs a new presenter with it, and then runs the members injector on
 * that presenter before returning it. The injector and the provider stay fixed for the life of the
 * factory.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.SynchronsizeInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SynchronsizePresenterImpl_Factory
        implements Factory<SynchronsizePresenterImpl> {
  /**
   * Applied to each presenter after its constructor has returned.
   */
  private final MembersInjector<SynchronsizePresenterImpl> synchronsizePresenterImplMembersInjector;

  /**
   * Asked again on every get(). It supplies the single constructor argument.
   */
  private final Provider<SynchronsizeInteractorImpl> synchronsizeInteractorProvider;

  public SynchronsizePresenterImpl_Factory(
      MembersInjector<SynchronsizePresenterImpl> synchronsizePresenterImplMembersInjector,
      Provider<SynchronsizeInteractorImpl> synchronsizeInteractorProvider) {
    this.synchronsizePresenterImplMembersInjector = synchronsizePresenterImplMembersInjector;
    this.synchronsizeInteractorProvider = synchronsizeInteractorProvider;
  }

  @Override
  public SynchronsizePresenterImpl get() {
    // Construction comes first, then injection, and the injected instance is what is returned.
    return MembersInjectors.injectMembers(
        synchronsizePresenterImplMembersInjector,
        new SynchronsizePresenterImpl(synchronsizeInteractorProvider.get()));
  }

  /**
   * Static shortcut that only calls the constructor.
   */
  public static Factory<SynchronsizePresenterImpl> create(
      MembersInjector<SynchronsizePresenterImpl> synchronsizePresenterImplMembersInjector,
      Provider<SynchronsizeInteractorImpl> synchronsizeInteractorProvider) {
    return new SynchronsizePresenterImpl_Factory(
        synchronsizePresenterImplMembersInjector, synchronsizeInteractorProvider);
  }
}
