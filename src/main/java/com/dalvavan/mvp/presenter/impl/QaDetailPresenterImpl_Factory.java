/*
 * Creates QaDetailPresenterImpl objects when Dagger asks for them. On each get the interactor
 * comes from a provider and goes into the presenter's constructor. The finished object then passes
 * through the members injector, which fills any further injected members. create is the static way
 * to build the factory from the same two collaborators.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.QaDetailInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QaDetailPresenterImpl_Factory implements Factory<QaDetailPresenterImpl> {
  private final MembersInjector<QaDetailPresenterImpl> qaDetailPresenterImplMembersInjector;

  private final Provider<QaDetailInteractorImpl> qaDetailInteractorProvider;

  public QaDetailPresenterImpl_Factory(
      MembersInjector<QaDetailPresenterImpl> qaDetailPresenterImplMembersInjector,
      Provider<QaDetailInteractorImpl> qaDetailInteractorProvider) {
    this.qaDetailPresenterImplMembersInjector = qaDetailPresenterImplMembersInjector;
    this.qaDetailInteractorProvider = qaDetailInteractorProvider;
  }

  @Override
  public QaDetailPresenterImpl get() {
    // Each get yields a distinct presenter. Construction comes before member injection, and
    // injectMembers returns the object it received.
    return MembersInjectors.injectMembers(
        qaDetailPresenterImplMembersInjector,
        new QaDetailPresenterImpl(qaDetailInteractorProvider.get()));
  }

  public static Factory<QaDetailPresenterImpl> create(
      MembersInjector<QaDetailPresenterImpl> qaDetailPresenterImplMembersInjector,
      Provider<QaDetailInteractorImpl> qaDetailInteractorProvider) {
    return new QaDetailPresenterImpl_Factory(
        qaDetailPresenterImplMembersInjector, qaDetailInteractorProvider);
  }
}
