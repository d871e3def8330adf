/*
 * Factory that builds LiveDetailPresenterImpl for Dagger. get pulls an interactor from the
 * provider, constructs the presenter with it, and then applies the members injector before
 * returning it. create wraps the constructor, and nothing is cached, so each get call makes a new
 * presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.LiveDetailInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LiveDetailPresenterImpl_Factory implements Factory<LiveDetailPresenterImpl> {
  private final MembersInjector<LiveDetailPresenterImpl> liveDetailPresenterImplMembersInjector;

  /**
   * Queried on every get call; interactor sharing across presenters follows this provider's
   * binding.
   */
  private final Provider<LiveDetailInteractorImpl> liveDetailInteractorProvider;

  public LiveDetailPresenterImpl_Factory(
      MembersInjector<LiveDetailPresenterImpl> liveDetailPresenterImplMembersInjector,
      Provider<LiveDetailInteractorImpl> liveDetailInteractorProvider) {
    this.liveDetailPresenterImplMembersInjector = liveDetailPresenterImplMembersInjector;
    this.liveDetailInteractorProvider = liveDetailInteractorProvider;
  }

  @Override
  public LiveDetailPresenterImpl get() {
    // Member injection runs after construction, and injectMembers returns the presenter it was
    // given.
    return MembersInjectors.injectMembers(
        liveDetailPresenterImplMembersInjector,
        new LiveDetailPresenterImpl(liveDetailInteractorProvider.get()));
  }

  public static Factory<LiveDetailPresenterImpl> create(
      MembersInjector<LiveDetailPresenterImpl> liveDetailPresenterImplMembersInjector,
      Provider<LiveDetailInteractorImpl> liveDetailInteractorProvider) {
    return new LiveDetailPresenterImpl_Factory(
        liveDetailPresenterImplMembersInjector, liveDetailInteractorProvider);
  }
}
