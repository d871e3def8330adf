/*
 * Dagger factory for SubjectForProjectPresenterImpl. get() builds the presenter from a freshly
 * provided SubjectForProjectInteractorImpl and then applies member injection before returning it.
 * The injector and the provider are stored once and shared by every call.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.SubjectForProjectInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubjectForProjectPresenterImpl_Factory
        implements Factory<SubjectForProjectPresenterImpl> {
  /**
   * Applied to each new presenter after construction, so it sees the interactor already in place.
   */
  private final MembersInjector<SubjectForProjectPresenterImpl>
      subjectForProjectPresenterImplMembersInjector;

  /**
   * Asked for an interactor once per get() call. Whether two calls receive the same interactor
   * depends on the provider.
   */
  private final Provider<SubjectForProjectInteractorImpl> subjectForProjectInteractorProvider;

  public SubjectForProjectPresenterImpl_Factory(
      MembersInjector<SubjectForProjectPresenterImpl> subjectForProjectPresenterImplMembersInjector,
      Provider<SubjectForProjectInteractorImpl> subjectForProjectInteractorProvider) {
    this.subjectForProjectPresenterImplMembersInjector =
        subjectForProjectPresenterImplMembersInjector;
    this.subjectForProjectInteractorProvider = subjectForProjectInteractorProvider;
  }

  @Override
  public SubjectForProjectPresenterImpl get() {
    // Builds a new presenter on every call. The presenter returned is the same object the members
    // injector received.
    return MembersInjectors.injectMembers(
        subjectForProjectPresenterImplMembersInjector,
        new SubjectForProjectPresenterImpl(subjectForProjectInteractorProvider.get()));
  }

  /**
   * Static shortcut with the same result as calling the constructor directly.
   */
  public static Factory<SubjectForProjectPresenterImpl> create(
      MembersInjector<SubjectForProjectPresenterImpl> subjectForProjectPresenterImplMembersInjector,
      Provider<SubjectForProjectInteractorImpl> subjectForProjectInteractorProvider) {
    return new SubjectForProjectPresenterImpl_Factory(
        subjectForProjectPresenterImplMembersInjector, subjectForProjectInteractorProvider);
  }
}
