/*
 * Dagger factory for SendCustomNoticePresenterImpl. Each get() takes an interactor from the
 * provider, passes it to the constructor, and applies the members injector before returning the
 * object. create is the static way to build the factory, with the same two inputs as the
 * constructor.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.SendCustomNoticeInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendCustomNoticePresenterImpl_Factory implements Factory<SendCustomNoticePresenterImpl> {
  /**
   * Fills injected members and can only act on the instance the constructor returned.
   */
  private final MembersInjector<SendCustomNoticePresenterImpl> sendCustomNoticePresenterImplMembersInjector;

  /**
   * Consulted on every get(). Whether presenters share one interactor depends on how this provider
   * is scoped.
   */
  private final Provider<SendCustomNoticeInteractorImpl> sendCustomNoticeInteractorProvider;

  public SendCustomNoticePresenterImpl_Factory(
      MembersInjector<SendCustomNoticePresenterImpl> sendCustomNoticePresenterImplMembersInjector,
      Provider<SendCustomNoticeInteractorImpl> sendCustomNoticeInteractorProvider) {
    this.sendCustomNoticePresenterImplMembersInjector = sendCustomNoticePresenterImplMembersInjector;
    this.sendCustomNoticeInteractorProvider = sendCustomNoticeInteractorProvider;
  }

  @Override
  public SendCustomNoticePresenterImpl get() {
    // injectMembers hands back the same presenter it was given, now with its members filled.
    return MembersInjectors.injectMembers(
        sendCustomNoticePresenterImplMembersInjector,
        new SendCustomNoticePresenterImpl(sendCustomNoticeInteractorProvider.get()));
  }

  public static Factory<SendCustomNoticePresenterImpl> create(
      MembersInjector<SendCustomNoticePresenterImpl> sendCustomNoticePresenterImplMembersInjector,
      Provider<SendCustomNoticeInteractorImpl> sendCustomNoticeInteractorProvider) {
    return new SendCustomNoticePresenterImpl_Factory(
        sendCustomNoticePresenterImplMembersInjector, sendCustomNoticeInteractorProvider);
  }
}
