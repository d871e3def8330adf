/*
 * Produces SubjectListByEnrollPresenterImpl objects for Dagger. Every get() call fetches one
 * interactor from the provider, builds a new presenter around it, and runs the stored members
 * injector on that presenter before returning it. The factory holds only the two dependencies it
 * was given, and it holds them unchanged.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.SubjectListByEnrollInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubjectListByEnrollPresenterImpl_Factory
        implements Factory<SubjectListByEnrollPresenterImpl> {
  /**
   * Used on every presenter this factory creates, always after the constructor has run.
   */
  private final MembersInjector<SubjectListByEnrollPresenterImpl>
      subjectListByEnrollPresenterImplMembersInjector;

  /**
   * Called once per get(). It supplies the only constructor argument the presenter takes.
   */
  private final Provider<SubjectListByEnrollInteractorImpl> subjectListByEnrollInteractorProvider;

  public SubjectListByEnrollPresenterImpl_Factory(
      MembersInjector<SubjectListByEnrollPresenterImpl>
              subjectListByEnrollPresenterImplMembersInjector,
      Provider<SubjectListByEnrollInteractorImpl> subjectListByEnrollInteractorProvider) {
    this.subjectListByEnrollPresenterImplMembersInjector =
        subjectListByEnrollPresenterImplMembersInjector;
    this.subjectListByEnrollInteractorProvider = subjectListByEnrollInteractorProvider;
  }

  @Override
  public SubjectListByEnrollPresenterImpl get() {
    // The constructor argument is fetched first. Injection then runs on the finished object, and
    // the same instance is returned.
    return MembersInjectors.injectMembers(
        subjectListByEnrollPresenterImplMembersInjector,
        new SubjectListByEnrollPresenterImpl(subjectListByEnrollInteractorProvider.get()));
  }

  /**
   * Static entry point that only forwards to the constructor.
   */
  public static Factory<SubjectListByEnrollPresenterImpl> create(
      MembersInjector<SubjectListByEnrollPresenterImpl>
          subjectListByEnrollPresenterImplMembersInjector,
      Provider<SubjectListByEnrollInteractorImpl> subjectListByEnrollInteractorProvider) {
    return new SubjectListByEnrollPresenterImpl_Factory(
        subjectListByEnrollPresenterImplMembersInjector, subjectListByEnrollInteractorProvider);
  }
}
