/*
 * Dagger Factory for ProjectListPresenterImpl. The provider it holds supplies
 * ProjectInteractorImpl, the type the presenter's constructor takes. Each get() builds a new
 * presenter from a freshly requested interactor and then applies the members injector to it before
 * returning it. No presenter is cached between calls.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.ProjectInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProjectListPresenterImpl_Factory implements Factory<ProjectListPresenterImpl> {
  private final MembersInjector<ProjectListPresenterImpl> projectListPresenterImplMembersInjector;

  /**
   * The field name mentions ProjectList, but the provider supplies ProjectInteractorImpl.
   */
  private final Provider<ProjectInteractorImpl> projectListInteractorProvider;

  public ProjectListPresenterImpl_Factory(
      MembersInjector<ProjectListPresenterImpl> projectListPresenterImplMembersInjector,
      Provider<ProjectInteractorImpl> projectListInteractorProvider) {
    this.projectListPresenterImplMembersInjector = projectListPresenterImplMembersInjector;
    this.projectListInteractorProvider = projectListInteractorProvider;
  }

  @Override
  public ProjectListPresenterImpl get() {
    // Constructor injection comes first, then member injection. injectMembers returns the same
    // presenter object.
    return MembersInjectors.injectMembers(
        projectListPresenterImplMembersInjector,
        new ProjectListPresenterImpl(projectListInteractorProvider.get()));
  }

  /**
   * Static creator that does the same as the public constructor.
   */
  public static Factory<ProjectListPresenterImpl> create(
      MembersInjector<ProjectListPresenterImpl> projectListPresenterImplMembersInjector,
      Provider<ProjectInteractorImpl> projectListInteractorProvider) {
    return new ProjectListPresenterImpl_Factory(
        projectListPresenterImplMembersInjector, projectListInteractorProvider);
  }
}
