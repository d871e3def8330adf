package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Dagger factory as an enum singleton; get returns a new TrainCourseInteractorImpl per call.
 */
public enum TrainCourseInteractorImpl_Factory implements Factory<TrainCourseInteractorImpl> {
  INSTANCE;

  @Override
  public TrainCourseInteractorImpl get() {
    return new TrainCourseInteractorImpl();
  }

  public static Factory<TrainCourseInteractorImpl> create() {
    return INSTANCE;
  }
}
