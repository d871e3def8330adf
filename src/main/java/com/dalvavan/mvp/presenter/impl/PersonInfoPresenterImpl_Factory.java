/*
 * Supplies PersonInfoPresenterImpl objects. get() takes a PersonInfoInteractorImpl from the
 * provider, builds the presenter with it, then runs the members injector on it before returning
 * it. Provider and injector are final and set once in the constructor, and create(...) is a static
 * shortcut that wraps the same two arguments in a new factory.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.PersonInfoInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonInfoPresenterImpl_Factory implements Factory<PersonInfoPresenterImpl> {
  /**
   * Used in get() after construction, so member injection is only applied to a fully constructed
   * presenter.
   */
  private final MembersInjector<PersonInfoPresenterImpl> personInfoPresenterImplMembersInjector;

  private final Provider<PersonInfoInteractorImpl> personInfoInteractorProvider;

  public PersonInfoPresenterImpl_Factory(
      MembersInjector<PersonInfoPresenterImpl> personInfoPresenterImplMembersInjector,
      Provider<PersonInfoInteractorImpl> personInfoInteractorProvider) {
    this.personInfoPresenterImplMembersInjector = personInfoPresenterImplMembersInjector;
    this.personInfoInteractorProvider = personInfoInteractorProvider;
  }

  @Override
  public PersonInfoPresenterImpl get() {
    // Each call creates a distinct presenter and asks the provider for an interactor again.
    return MembersInjectors.injectMembers(
        personInfoPresenterImplMembersInjector,
        new PersonInfoPresenterImpl(personInfoInteractorProvider.get()));
  }

  public static Factory<PersonInfoPresenterImpl> create(
      MembersInjector<PersonInfoPresenterImpl> personInfoPresenterImplMembersInjector,
      Provider<PersonInfoInteractorImpl> personInfoInteractorProvider) {
    return new PersonInfoPresenterImpl_Factory(
        personInfoPresenterImplMembersInjector, personInfoInteractorProvider);
  }
}
