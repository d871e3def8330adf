/*
 * Builds NoticePresenterImpl instances for dependency injection. get() asks the stored provider
 * for a NoticeInteractorImpl, passes it to the presenter constructor, then runs the stored members
 * injector on the new presenter before returning it. Both collaborators are fixed at construction,
 * and create(...) is a static shorthand for the constructor.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.NoticeInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoticePresenterImpl_Factory implements Factory<NoticePresenterImpl> {
  /**
   * Applied in get() after construction, so field injection on the presenter happens only once its
   * constructor has run.
   */
  private final MembersInjector<NoticePresenterImpl> noticePresenterImplMembersInjector;

  private final Provider<NoticeInteractorImpl> noticeInteractorProvider;

  public NoticePresenterImpl_Factory(
      MembersInjector<NoticePresenterImpl> noticePresenterImplMembersInjector,
      Provider<NoticeInteractorImpl> noticeInteractorProvider) {
    this.noticePresenterImplMembersInjector = noticePresenterImplMembersInjector;
    this.noticeInteractorProvider = noticeInteractorProvider;
  }

  @Override
  public NoticePresenterImpl get() {
    // Each call builds a fresh presenter and calls the provider again, so whether the interactor
    // is shared depends on that provider.
    return MembersInjectors.injectMembers(
        noticePresenterImplMembersInjector,
        new NoticePresenterImpl(noticeInteractorProvider.get()));
  }

  public static Factory<NoticePresenterImpl> create(
      MembersInjector<NoticePresenterImpl> noticePresenterImplMembersInjector,
      Provider<NoticeInteractorImpl> noticeInteractorProvider) {
    return new NoticePresenterImpl_Factory(
        noticePresenterImplMembersInjector, noticeInteractorProvider);
  }
}
