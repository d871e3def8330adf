/*
 * Fills a TrainListFragment's presenter field from a Provider held since construction. create only
 * wraps the constructor. injectMembers rejects a null fragment before assigning. The static helper
 * does the same assignment with a caller-supplied Provider and no null check, so a null instance
 * fails on the field write.
 */
package com.dalvavan.mvp.ui.fragment.mine;

import com.dalvavan.mvp.presenter.impl.TrainCoursePresenterImpl;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TrainListFragment_MembersInjector implements MembersInjector<TrainListFragment> {
  private final Provider<TrainCoursePresenterImpl> mTrainCoursePresenterImplProvider;

  public TrainListFragment_MembersInjector(
      Provider<TrainCoursePresenterImpl> mTrainCoursePresenterImplProvider) {
    this.mTrainCoursePresenterImplProvider = mTrainCoursePresenterImplProvider;
  }

  public static MembersInjector<TrainListFragment> create(
      Provider<TrainCoursePresenterImpl> mTrainCoursePresenterImplProvider) {
    return new TrainListFragment_MembersInjector(mTrainCoursePresenterImplProvider);
  }

  @Override
  public void injectMembers(TrainListFragment instance) {
    // Fails fast with this message rather than with a bare NullPointerException on the assignment
    // below.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Asks the provider on every injectMembers call, so repeated injection fetches a presenter
    // again each time.
    instance.mTrainCoursePresenterImpl = mTrainCoursePresenterImplProvider.get();
  }

  public static void injectMTrainCoursePresenterImpl(TrainListFragment instance,
      Provider<TrainCoursePresenterImpl> mTrainCoursePresenterImplProvider) {
    instance.mTrainCoursePresenterImpl = mTrainCoursePresenterImplProvider.get();
  }
}
