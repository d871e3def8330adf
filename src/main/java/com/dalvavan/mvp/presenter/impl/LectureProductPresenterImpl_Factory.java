/*
 * Factory that builds LectureProductPresenterImpl for Dagger. get pulls an interactor from the
 * provider, constructs the presenter with it, and then lets the members injector fill the
 * presenter's injectable members before returning it. create wraps the constructor, and no
 * instance is cached, so each get call yields a new presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.LectureProductInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LectureProductPresenterImpl_Factory
    implements Factory<LectureProductPresenterImpl> {
  private final MembersInjector<LectureProductPresenterImpl>
      lectureProductPresenterImplMembersInjector;

  /**
   * Asked for an interactor on every get call; whether that interactor is shared depends on how
   * the provider is bound.
   */
  private final Provider<LectureProductInteractorImpl> lectureProductInteractorProvider;

  public LectureProductPresenterImpl_Factory(
      MembersInjector<LectureProductPresenterImpl> lectureProductPresenterImplMembersInjector,
      Provider<LectureProductInteractorImpl> lectureProductInteractorProvider) {
    this.lectureProductPresenterImplMembersInjector =
        lectureProductPresenterImplMembersInjector;
    this.lectureProductInteractorProvider = lectureProductInteractorProvider;
  }

  @Override
  public LectureProductPresenterImpl get() {
    // The presenter is fully constructed before member injection runs, and injectMembers returns
    // that same object.
    return MembersInjectors.injectMembers(
        lectureProductPresenterImplMembersInjector,
        new LectureProductPresenterImpl(lectureProductInteractorProvider.get()));
  }

  public static Factory<LectureProductPresenterImpl> create(
      MembersInjector<LectureProductPresenterImpl> lectureProductPresenterImplMembersInjector,
      Provider<LectureProductInteractorImpl> lectureProductInteractorProvider) {
    return new LectureProductPresenterImpl_Factory(
        lectureProductPresenterImplMembersInjector, lectureProductInteractorProvider);
  }
}
