/*
 * Dagger Factory for ProjectCombPresenterImpl. Each get() obtains a ProjectCombInteractorImpl from
 * the provider, passes it to the presenter's @Inject constructor, and then runs the members
 * injector on the new presenter. No instance is kept, so repeated calls give distinct presenters.
 * The injector and the provider are fixed when the factory is constructed.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.ProjectCombInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProjectCombPresenterImpl_Factory implements Factory<ProjectCombPresenterImpl> {
  /**
   * Runs on each new presenter after its constructor, never before it.
   */
  private final MembersInjector<ProjectCombPresenterImpl> projectCombPresenterImplMembersInjector;

  private final Provider<ProjectCombInteractorImpl> projectCombInteractorProvider;

  public ProjectCombPresenterImpl_Factory(
      MembersInjector<ProjectCombPresenterImpl> projectCombPresenterImplMembersInjector,
      Provider<ProjectCombInteractorImpl> projectCombInteractorProvider) {
    this.projectCombPresenterImplMembersInjector = projectCombPresenterImplMembersInjector;
    this.projectCombInteractorProvider = projectCombInteractorProvider;
  }

  @Override
  public ProjectCombPresenterImpl get() {
    // injectMembers returns the same presenter it received, once its members are injected.
    return MembersInjectors.injectMembers(
        projectCombPresenterImplMembersInjector,
        new ProjectCombPresenterImpl(projectCombInteractorProvider.get()));
  }

  /**
   * Static creator that does what the public constructor does with the same arguments.
   */
  public static Factory<ProjectCombPresenterImpl> create(
      MembersInjector<ProjectCombPresenterImpl> projectCombPresenterImplMembersInjector,
      Provider<ProjectCombInteractorImpl> projectCombInteractorProvider) {
    return new ProjectCombPresenterImpl_Factory(
        projectCombPresenterImplMembersInjector, projectCombInteractorProvider);
  }
}
