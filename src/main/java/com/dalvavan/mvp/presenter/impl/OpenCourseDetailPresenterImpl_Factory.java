/*
 * Produces OpenCourseDetailPresenterImpl instances. get() draws an OpenCourseDetailInteractorImpl
 * from the provider, passes it to the presenter constructor and applies the members injector to
 * the new presenter before returning it. Both dependencies are final fields set once by the
 * constructor, and the static create(...) returns a new factory built from the same two arguments.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.OpenCourseDetailInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OpenCourseDetailPresenterImpl_Factory
    implements Factory<OpenCourseDetailPresenterImpl> {
  private final MembersInjector<OpenCourseDetailPresenterImpl>
      openCourseDetailPresenterImplMembersInjector;

  /**
   * Called once per get(), so its own scoping decides whether presenters share an interactor.
   */
  private final Provider<OpenCourseDetailInteractorImpl> openCourseDetailInteractorProvider;

  public OpenCourseDetailPresenterImpl_Factory(
      MembersInjector<OpenCourseDetailPresenterImpl> openCourseDetailPresenterImplMembersInjector,
      Provider<OpenCourseDetailInteractorImpl> openCourseDetailInteractorProvider) {
    this.openCourseDetailPresenterImplMembersInjector =
        openCourseDetailPresenterImplMembersInjector;
    this.openCourseDetailInteractorProvider = openCourseDetailInteractorProvider;
  }

  @Override
  public OpenCourseDetailPresenterImpl get() {
    // Member injection happens after construction, so injected fields are not yet set while the
    // presenter constructor runs.
    return MembersInjectors.injectMembers(
        openCourseDetailPresenterImplMembersInjector,
        new OpenCourseDetailPresenterImpl(openCourseDetailInteractorProvider.get()));
  }

  public static Factory<OpenCourseDetailPresenterImpl> create(
      MembersInjector<OpenCourseDetailPresenterImpl> openCourseDetailPresenterImplMembersInjector,
      Provider<OpenCourseDetailInteractorImpl> openCourseDetailInteractorProvider) {
    return new OpenCourseDetailPresenterImpl_Factory(
        openCourseDetailPresenterImplMembersInjector, openCourseDetailInteractorProvider);
  }
}
