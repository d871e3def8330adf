/*
 * Creates StatClickCountPresenterImpl objects for Dagger. Each get() call takes one interactor
 * from the stored provider and passes it to the presenter constructor. It then runs the stored
 * members injector on the new presenter before returning it. Both dependencies are fixed when the
 * factory is built and are reused by every later call.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.StatClickCountInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StatClickCountPresenterImpl_Factory
        implements Factory<StatClickCountPresenterImpl> {
  /**
   * Runs on each presenter only after its constructor has finished, so any injected members are
   * added to a fully built object.
   */
  private final MembersInjector<StatClickCountPresenterImpl>
      statClickCountPresenterImplMembersInjector;

  private final Provider<StatClickCountInteractorImpl> statClickCountInteractorProvider;

  public StatClickCountPresenterImpl_Factory(
      MembersInjector<StatClickCountPresenterImpl> statClickCountPresenterImplMembersInjector,
      Provider<StatClickCountInteractorImpl> statClickCountInteractorProvider) {
    this.statClickCountPresenterImplMembersInjector = statClickCountPresenterImplMembersInjector;
    this.statClickCountInteractorProvider = statClickCountInteractorProvider;
  }

  @Override
  public StatClickCountPresenterImpl get() {
    // Nothing is cached. Every call builds a new presenter and asks the provider for a value
    // again.
    return MembersInjectors.injectMembers(
        statClickCountPresenterImplMembersInjector,
        new StatClickCountPresenterImpl(statClickCountInteractorProvider.get()));
  }

  /**
   * A static shortcut that only wraps the constructor and gives the same factory.
   */
  public static Factory<StatClickCountPresenterImpl> create(
      MembersInjector<StatClickCountPresenterImpl> statClickCountPresenterImplMembersInjector,
      Provider<StatClickCountInteractorImpl> statClickCountInteractorProvider) {
    return new StatClickCountPresenterImpl_Factory(
        statClickCountPresenterImplMembersInjector, statClickCountInteractorProvider);
  }
}
