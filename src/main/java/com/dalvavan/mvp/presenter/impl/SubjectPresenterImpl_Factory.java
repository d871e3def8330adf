/*
 * Dagger factory that builds a new SubjectPresenterImpl on each get() call. It pulls a
 * SubjectInteractorImpl from the provider for the constructor, then applies member injection and
 * returns that same presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.SubjectInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubjectPresenterImpl_Factory implements Factory<SubjectPresenterImpl> {
  /**
   * Runs after construction on every presenter this factory returns.
   */
  private final MembersInjector<SubjectPresenterImpl> subjectPresenterImplMembersInjector;

  /**
   * Asked again on each get(), so each presenter gets whatever the provider hands out at that
   * moment.
   */
  private final Provider<SubjectInteractorImpl> subjectInteractorProvider;

  public SubjectPresenterImpl_Factory(
      MembersInjector<SubjectPresenterImpl> subjectPresenterImplMembersInjector,
      Provider<SubjectInteractorImpl> subjectInteractorProvider) {
    this.subjectPresenterImplMembersInjector = subjectPresenterImplMembersInjector;
    this.subjectInteractorProvider = subjectInteractorProvider;
  }

  @Override
  public SubjectPresenterImpl get() {
    // Nothing is cached, so two calls give two separate presenters.
    return MembersInjectors.injectMembers(
        subjectPresenterImplMembersInjector,
        new SubjectPresenterImpl(subjectInteractorProvider.get()));
  }

  /**
   * Same result as the constructor. It exists as a static way to obtain the factory.
   */
  public static Factory<SubjectPresenterImpl> create(
      MembersInjector<SubjectPresenterImpl> subjectPresenterImplMembersInjector,
      Provider<SubjectInteractorImpl> subjectInteractorProvider) {
    return new SubjectPresenterImpl_Factory(
        subjectPresenterImplMembersInjector, subjectInteractorProvider);
  }
}
