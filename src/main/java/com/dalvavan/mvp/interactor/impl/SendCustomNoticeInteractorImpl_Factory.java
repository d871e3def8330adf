/*
 * Dagger factory enum; its one constant returns a new SendCustomNoticeInteractorImpl each time get
 * is called.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum SendCustomNoticeInteractorImpl_Factory implements Factory<SendCustomNoticeInteractorImpl> {
  INSTANCE;

  @Override
  public SendCustomNoticeInteractorImpl get() {
    return new SendCustomNoticeInteractorImpl();
  }

  public static Factory<SendCustomNoticeInteractorImpl> create() {
    return INSTANCE;
  }
}
