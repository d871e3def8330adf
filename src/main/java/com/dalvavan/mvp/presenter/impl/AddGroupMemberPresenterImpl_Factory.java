/*
 * Factory for AddGroupMemberPresenterImpl. It keeps a members injector and a provider of
 * AddGroupMemberInteractorImpl. get builds a presenter around an interactor from the provider,
 * runs the injector over it, and returns it, producing a new instance on each call. The static
 * create method assembles the factory from the same two arguments.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.AddGroupMemberInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddGroupMemberPresenterImpl_Factory implements Factory<AddGroupMemberPresenterImpl> {
  /**
   * Completes each presenter after its constructor has run.
   */
  private final MembersInjector<AddGroupMemberPresenterImpl> addGroupMemberPresenterImplMembersInjector;

  private final Provider<AddGroupMemberInteractorImpl> addGroupMemberInteractorProvider;

  public AddGroupMemberPresenterImpl_Factory(
      MembersInjector<AddGroupMemberPresenterImpl> addGroupMemberPresenterImplMembersInjector,
      Provider<AddGroupMemberInteractorImpl> addGroupMemberInteractorProvider) {
    this.addGroupMemberPresenterImplMembersInjector =
        addGroupMemberPresenterImplMembersInjector;
    this.addGroupMemberInteractorProvider = addGroupMemberInteractorProvider;
  }

  @Override
  public AddGroupMemberPresenterImpl get() {
    // The presenter must exist before member injection can be applied, so it is constructed first.
    return MembersInjectors.injectMembers(
        addGroupMemberPresenterImplMembersInjector,
        new AddGroupMemberPresenterImpl(addGroupMemberInteractorProvider.get()));
  }

  public static Factory<AddGroupMemberPresenterImpl> create(
      MembersInjector<AddGroupMemberPresenterImpl> addGroupMemberPresenterImplMembersInjector,
      Provider<AddGroupMemberInteractorImpl> addGroupMemberInteractorProvider) {
    return new AddGroupMemberPresenterImpl_Factory(addGroupMemberPresenterImplMembersInjector, addGroupMemberInteractorProvider);
  }
}
