/*
 * Creates MessageListPresenterImpl objects for injection: each get call pulls an interactor from
 * the provider, constructs a new presenter with it and applies the members injector, then returns
 * the injected presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.MessageListInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageListPresenterImpl_Factory implements Factory<MessageListPresenterImpl> {
  private final MembersInjector<MessageListPresenterImpl> messageListPresenterImplMembersInjector;

  private final Provider<MessageListInteractorImpl> messageListInteractorProvider;

  public MessageListPresenterImpl_Factory(
      MembersInjector<MessageListPresenterImpl> messageListPresenterImplMembersInjector,
      Provider<MessageListInteractorImpl> messageListInteractorProvider) {
    this.messageListPresenterImplMembersInjector = messageListPresenterImplMembersInjector;
    this.messageListInteractorProvider = messageListInteractorProvider;
  }

  @Override
  public MessageListPresenterImpl get() {
    // Construction must come before member injection, since injectMembers works on an existing
    // instance and returns that same instance.
    return MembersInjectors.injectMembers(
        messageListPresenterImplMembersInjector,
        new MessageListPresenterImpl(messageListInteractorProvider.get()));
  }

  /**
   * Static alternative to the constructor that returns the factory through its Factory interface.
   */
  public static Factory<MessageListPresenterImpl> create(
      MembersInjector<MessageListPresenterImpl> messageListPresenterImplMembersInjector,
      Provider<MessageListInteractorImpl> messageListInteractorProvider) {
    return new MessageListPresenterImpl_Factory(
        messageListPresenterImplMembersInjector, messageListInteractorProvider);
  }
}
