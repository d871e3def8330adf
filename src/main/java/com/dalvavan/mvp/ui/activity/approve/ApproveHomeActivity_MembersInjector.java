/*
 * Fills the two presenter fields of an ApproveHomeActivity from Dagger providers. injectMembers
 * sets both fields and rejects a null instance; each static inject method sets one field.
 */
package com.dalvavan.mvp.ui.activity.approve;

import com.dalvavan.mvp.presenter.impl.PendingListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.TaskListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApproveHomeActivity_MembersInjector implements MembersInjector<ApproveHomeActivity> {
  /**
   * Each injection calls get on the provider, so whether activities share a presenter instance
   * depends on the provider bound here.
   */
  private final Provider<TaskListPresenterImpl> mTaskListPresenterImplProvider;

  private final Provider<PendingListPresenterImpl> mPendingListPresenterImplProvider;

  public ApproveHomeActivity_MembersInjector(
      Provider<TaskListPresenterImpl> mTaskListPresenterImplProvider,
      Provider<PendingListPresenterImpl> mPendingListPresenterImplProvider) {
    this.mTaskListPresenterImplProvider = mTaskListPresenterImplProvider;
    this.mPendingListPresenterImplProvider = mPendingListPresenterImplProvider;
  }

  /**
   * A static factory that gives the same result as the constructor.
   */
  public static MembersInjector<ApproveHomeActivity> create(
      Provider<TaskListPresenterImpl> mTaskListPresenterImplProvider,
      Provider<PendingListPresenterImpl> mPendingListPresenterImplProvider) {
    return new ApproveHomeActivity_MembersInjector(mTaskListPresenterImplProvider, mPendingListPresenterImplProvider);
  }

  @Override
  public void injectMembers(ApproveHomeActivity instance) {
    // The null instance fails here with a clear message rather than on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTaskListPresenterImpl = mTaskListPresenterImplProvider.get();
    instance.mPendingListPresenterImpl = mPendingListPresenterImplProvider.get();
  }

  /**
   * Sets only mTaskListPresenterImpl and does no null check on instance.
   */
  public static void injectMTaskListPresenterImpl(ApproveHomeActivity instance,
      Provider<TaskListPresenterImpl> mTaskListPresenterImplProvider) {
    instance.mTaskListPresenterImpl = mTaskListPresenterImplProvider.get();
  }

  public static void injectMPendingListPresenterImpl(ApproveHomeActivity instance,
      Provider<PendingListPresenterImpl> mPendingListPresenterImplProvider) {
    instance.mPendingListPresenterImpl = mPendingListPresenterImplProvider.get();
  }
}
