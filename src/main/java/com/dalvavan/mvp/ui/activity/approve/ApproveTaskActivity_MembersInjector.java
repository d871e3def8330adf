/*
 * Assigns the activity's presenter field from a provider. injectMembers rejects a null activity
 * with a NullPointerException, then takes a fresh get() from the provider on each call.
 */
package com.dalvavan.mvp.ui.activity.approve;

import com.dalvavan.mvp.presenter.impl.TaskListPresenterImpl;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ApproveTaskActivity_MembersInjector implements MembersInjector<ApproveTaskActivity> {
  private final Provider<TaskListPresenterImpl> mTaskListPresenterImplProvider;

  public ApproveTaskActivity_MembersInjector(
      Provider<TaskListPresenterImpl> mTaskListPresenterImplProvider) {
    this.mTaskListPresenterImplProvider = mTaskListPresenterImplProvider;
  }

  public static MembersInjector<ApproveTaskActivity> create(
      Provider<TaskListPresenterImpl> mTaskListPresenterImplProvider) {
    return new ApproveTaskActivity_MembersInjector(mTaskListPresenterImplProvider);
  }

  @Override
  public void injectMembers(ApproveTaskActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mTaskListPresenterImpl = mTaskListPresenterImplProvider.get();
  }

  /**
   * This static form assigns the same field on the given instance, without the null check.
   */
  public static void injectMTaskListPresenterImpl(ApproveTaskActivity instance,
      Provider<TaskListPresenterImpl> mTaskListPresenterImplProvider) {
    instance.mTaskListPresenterImpl = mTaskListPresenterImplProvider.get();
  }
}
