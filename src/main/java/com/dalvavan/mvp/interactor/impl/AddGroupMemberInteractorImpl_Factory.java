/*
 * Dagger factory whose get() builds a new AddGroupMemberInteractorImpl on each call. The single
 * enum constant is the one shared factory.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum AddGroupMemberInteractorImpl_Factory implements Factory<AddGroupMemberInteractorImpl> {
  INSTANCE;

  @Override
  public AddGroupMemberInteractorImpl get() {
    return new AddGroupMemberInteractorImpl();
  }

  public static Factory<AddGroupMemberInteractorImpl> create() {
    return INSTANCE;
  }
}
