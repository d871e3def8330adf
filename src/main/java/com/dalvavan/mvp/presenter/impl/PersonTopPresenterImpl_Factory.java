/*
 * Builds PersonTopPresenterImpl instances. get() fetches a PersonTopInteractorImpl from the
 * provider, constructs the presenter with it and runs the members injector on it before returning
 * it. The injector and provider are final fields fixed at construction, and create(...) returns a
 * new factory over the same two arguments.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.PersonTopInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonTopPresenterImpl_Factory implements Factory<PersonTopPresenterImpl> {
  private final MembersInjector<PersonTopPresenterImpl> personTopPresenterImplMembersInjector;

  /**
   * Asked once per get(), so this provider decides whether presenters share an interactor.
   */
  private final Provider<PersonTopInteractorImpl> personTopInteractorProvider;

  public PersonTopPresenterImpl_Factory(
      MembersInjector<PersonTopPresenterImpl> personTopPresenterImplMembersInjector,
      Provider<PersonTopInteractorImpl> personTopInteractorProvider) {
    this.personTopPresenterImplMembersInjector = personTopPresenterImplMembersInjector;
    this.personTopInteractorProvider = personTopInteractorProvider;
  }

  @Override
  public PersonTopPresenterImpl get() {
    // The constructor runs first and member injection second, then the injected presenter is
    // returned.
    return MembersInjectors.injectMembers(
        personTopPresenterImplMembersInjector,
        new PersonTopPresenterImpl(personTopInteractorProvider.get()));
  }

  public static Factory<PersonTopPresenterImpl> create(
      MembersInjector<PersonTopPresenterImpl> personTopPresenterImplMembersInjector,
      Provider<PersonTopInteractorImpl> personTopInteractorProvider) {
    return new PersonTopPresenterImpl_Factory(
        personTopPresenterImplMembersInjector, personTopInteractorProvider);
  }
}
