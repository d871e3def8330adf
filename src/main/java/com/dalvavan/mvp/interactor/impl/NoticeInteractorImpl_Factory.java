/*
 * Enum singleton through which Dagger builds NoticeInteractorImpl.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum NoticeInteractorImpl_Factory implements Factory<NoticeInteractorImpl> {

  INSTANCE;

  /**
   * Never reuses an object.
   */
  public NoticeInteractorImpl get() {
    return new NoticeInteractorImpl();
  }

  public static Factory<NoticeInteractorImpl> create() {
    return INSTANCE;
  }
}
