/*
 * Fills the presenter field of a VideoPlayerActivity from a Provider handed in at construction.
 * injectMembers rejects a null activity with a descriptive NullPointerException, then assigns
 * whatever the provider's get() returns. The static helper does the same assignment with a
 * caller-supplied provider and skips the null check.
 */
package com.dalvavan.mvp.ui.activity.video;

import com.dalvavan.mvp.presenter.impl.QaDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  private final Provider<QaDetailPresenterImpl> mQaDetailPresenterImplProvider;

  public VideoPlayerActivity_MembersInjector(
      Provider<QaDetailPresenterImpl> mQaDetailPresenterImplProvider) {
    this.mQaDetailPresenterImplProvider = mQaDetailPresenterImplProvider;
  }

  public static MembersInjector<VideoPlayerActivity> create(
      Provider<QaDetailPresenterImpl> mQaDetailPresenterImplProvider) {
    return new VideoPlayerActivity_MembersInjector(mQaDetailPresenterImplProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mQaDetailPresenterImpl = mQaDetailPresenterImplProvider.get();
  }

  public static void injectMQaDetailPresenterImpl(VideoPlayerActivity instance,
      Provider<QaDetailPresenterImpl> mQaDetailPresenterImplProvider) {
    // There is no null check here, so a null instance fails on the field write with a plain
    // NullPointerException rather than the message used in injectMembers.
    instance.mQaDetailPresenterImpl = mQaDetailPresenterImplProvider.get();
  }
}
