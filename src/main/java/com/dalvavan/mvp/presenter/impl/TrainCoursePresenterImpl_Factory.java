/*
 * Supplies TrainCoursePresenterImpl instances to the dependency graph. Each get() asks the
 * interactor provider for an interactor and passes it to the presenter's constructor. It then runs
 * the members injector on that new object before returning it. The injector and provider are fixed
 * at construction and shared by every call, while each call yields a separate presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.TrainCourseInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new TrainCoursePresenterImpl on each get(): constructor injection with the interactor,
 * then member injection.
 */
public final class TrainCoursePresenterImpl_Factory implements Factory<TrainCoursePresenterImpl> {
  private final MembersInjector<TrainCoursePresenterImpl> trainCoursePresenterImplMembersInjector;

  private final Provider<TrainCourseInteractorImpl> trainCourseInteractorProvider;

  public TrainCoursePresenterImpl_Factory(
      MembersInjector<TrainCoursePresenterImpl> trainCoursePresenterImplMembersInjector,
      Provider<TrainCourseInteractorImpl> trainCourseInteractorProvider) {
    this.trainCoursePresenterImplMembersInjector = trainCoursePresenterImplMembersInjector;
    this.trainCourseInteractorProvider = trainCourseInteractorProvider;
  }

  @Override
  public TrainCoursePresenterImpl get() {
    // Constructor injection comes first because member injection needs an existing instance; the
    // object returned is the one the injector has just filled.
    return MembersInjectors.injectMembers(
        trainCoursePresenterImplMembersInjector,
        new TrainCoursePresenterImpl(trainCourseInteractorProvider.get()));
  }

  /**
   * Static creation method that wraps the two arguments in a new factory; the returned factory
   * caches nothing itself.
   */
  public static Factory<TrainCoursePresenterImpl> create(
      MembersInjector<TrainCoursePresenterImpl> trainCoursePresenterImplMembersInjector,
      Provider<TrainCourseInteractorImpl> trainCourseInteractorProvider) {
    return new TrainCoursePresenterImpl_Factory(
        trainCoursePresenterImplMembersInjector, trainCourseInteractorProvider);
  }
}
