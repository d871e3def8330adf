/*
 * Enum singleton that gives Dagger new OpenCourseDetailInteractorImpl objects on demand.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum OpenCourseDetailInteractorImpl_Factory implements Factory<OpenCourseDetailInteractorImpl> {

  INSTANCE;

  /**
   * No caching is done, so each call constructs a new object.
   */
  public OpenCourseDetailInteractorImpl get() {
    return new OpenCourseDetailInteractorImpl();
  }

  public static Factory<OpenCourseDetailInteractorImpl> create() {
    return INSTANCE;
  }
}
