/*
 * Creates VideoApproveQueryPresenterImpl objects for Dagger. get() takes a
 * VideoApproveQueryInteractorImpl from the interactor provider, builds the presenter with it, then
 * runs the stored members injector on the result before returning it. Both collaborators are
 * passed in once through the constructor or the static create wrapper and are reused by every
 * get() call.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.VideoApproveQueryInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoApproveQueryPresenterImpl_Factory implements Factory<VideoApproveQueryPresenterImpl> {
  private final MembersInjector<VideoApproveQueryPresenterImpl> videoApproveQueryPresenterImplMembersInjector;

  private final Provider<VideoApproveQueryInteractorImpl> videoApproveQueryInteractorProvider;

  public VideoApproveQueryPresenterImpl_Factory(
      MembersInjector<VideoApproveQueryPresenterImpl> videoApproveQueryPresenterImplMembersInjector,
      Provider<VideoApproveQueryInteractorImpl> videoApproveQueryInteractorProvider) {
    this.videoApproveQueryPresenterImplMembersInjector = videoApproveQueryPresenterImplMembersInjector;
    this.videoApproveQueryInteractorProvider = videoApproveQueryInteractorProvider;
  }

  @Override
  public VideoApproveQueryPresenterImpl get() {
    // The presenter is always newly constructed here; field injection only runs after the
    // constructor has received its interactor, and the injected instance itself is returned.
    return MembersInjectors.injectMembers(
        videoApproveQueryPresenterImplMembersInjector,
        new VideoApproveQueryPresenterImpl(videoApproveQueryInteractorProvider.get()));
  }

  public static Factory<VideoApproveQueryPresenterImpl> create(
      MembersInjector<VideoApproveQueryPresenterImpl> videoApproveQueryPresenterImplMembersInjector,
      Provider<VideoApproveQueryInteractorImpl> videoApproveQueryInteractorProvider) {
    return new VideoApproveQueryPresenterImpl_Factory(
        videoApproveQueryPresenterImplMembersInjector, videoApproveQueryInteractorProvider);
  }
}
