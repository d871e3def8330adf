/*
 * Shared factory constant that lets Dagger build MessageListInteractorImpl.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum MessageListInteractorImpl_Factory implements Factory<MessageListInteractorImpl> {

  INSTANCE;

  /**
   * Each call yields a separate new instance.
   */
  public MessageListInteractorImpl get() {
    return new MessageListInteractorImpl();
  }

  public static Factory<MessageListInteractorImpl> create() {
    return INSTANCE;
  }
}
