/*
 * Creates ApplicationListPresenterImpl objects on demand for the dependency graph. Each get draws
 * an ApplicationListInteractorImpl from the stored provider and builds a new presenter around it.
 * It then hands that presenter to the members injector, which fills its injectable members and
 * returns the same object. Both collaborators are final and set once, either directly or through
 * the static create method.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.ApplicationListInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplicationListPresenterImpl_Factory implements Factory<ApplicationListPresenterImpl> {
  private final MembersInjector<ApplicationListPresenterImpl> applicationListPresenterImplMembersInjector;

  private final Provider<ApplicationListInteractorImpl> applicationListInteractorProvider;

  public ApplicationListPresenterImpl_Factory(
      MembersInjector<ApplicationListPresenterImpl> applicationListPresenterImplMembersInjector,
      Provider<ApplicationListInteractorImpl> applicationListInteractorProvider) {
    this.applicationListPresenterImplMembersInjector = applicationListPresenterImplMembersInjector;
    this.applicationListInteractorProvider = applicationListInteractorProvider;
  }

  @Override
  public ApplicationListPresenterImpl get() {
    // The interactor is resolved before the presenter exists because the presenter constructor
    // requires it.
    return MembersInjectors.injectMembers(
        applicationListPresenterImplMembersInjector,
        new ApplicationListPresenterImpl(applicationListInteractorProvider.get()));
  }

  /**
   * Returns the Factory interface type, so callers depend only on Factory and not on this class.
   */
  public static Factory<ApplicationListPresenterImpl> create(
      MembersInjector<ApplicationListPresenterImpl> applicationListPresenterImplMembersInjector,
      Provider<ApplicationListInteractorImpl> applicationListInteractorProvider) {
    return new ApplicationListPresenterImpl_Factory(
        applicationListPresenterImplMembersInjector, applicationListInteractorProvider);
  }
}
