/*
 * Makes PersonHomePresenterImpl instances. get() obtains a PersonHomeInteractorImpl from the
 * provider, constructs the presenter with it, then runs the members injector on that presenter and
 * returns it. The two dependencies are fixed final fields, and create(...) returns a new factory
 * over the same arguments.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.PersonHomeInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonHomePresenterImpl_Factory implements Factory<PersonHomePresenterImpl> {
  private final MembersInjector<PersonHomePresenterImpl> personHomePresenterImplMembersInjector;

  /**
   * Looked up on each get() and handed straight to the presenter constructor.
   */
  private final Provider<PersonHomeInteractorImpl> personHomeInteractorProvider;

  public PersonHomePresenterImpl_Factory(
      MembersInjector<PersonHomePresenterImpl> personHomePresenterImplMembersInjector,
      Provider<PersonHomeInteractorImpl> personHomeInteractorProvider) {
    this.personHomePresenterImplMembersInjector = personHomePresenterImplMembersInjector;
    this.personHomeInteractorProvider = personHomeInteractorProvider;
  }

  @Override
  public PersonHomePresenterImpl get() {
    // Construction comes first, then member injection; the returned object is the injected
    // presenter.
    return MembersInjectors.injectMembers(
        personHomePresenterImplMembersInjector,
        new PersonHomePresenterImpl(personHomeInteractorProvider.get()));
  }

  public static Factory<PersonHomePresenterImpl> create(
      MembersInjector<PersonHomePresenterImpl> personHomePresenterImplMembersInjector,
      Provider<PersonHomeInteractorImpl> personHomeInteractorProvider) {
    return new PersonHomePresenterImpl_Factory(
        personHomePresenterImplMembersInjector, personHomeInteractorProvider);
  }
}
