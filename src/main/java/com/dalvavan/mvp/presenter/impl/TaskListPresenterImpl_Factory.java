/*
 * Builds TaskListPresenterImpl objects for Dagger. get() takes a TaskListInteractorImpl from the
 * provider, passes it to a new presenter, and applies member injection to that presenter before
 * returning it. The two dependencies are stored once and used by every call.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.TaskListInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TaskListPresenterImpl_Factory implements Factory<TaskListPresenterImpl> {
  /**
   * Applied after construction to each presenter this factory makes.
   */
  private final MembersInjector<TaskListPresenterImpl> taskListPresenterImplMembersInjector;

  /**
   * Asked again on every get(). It gives the presenter its only constructor argument.
   */
  private final Provider<TaskListInteractorImpl> taskListInteractorProvider;

  public TaskListPresenterImpl_Factory(
      MembersInjector<TaskListPresenterImpl> taskListPresenterImplMembersInjector,
      Provider<TaskListInteractorImpl> taskListInteractorProvider) {
    this.taskListPresenterImplMembersInjector = taskListPresenterImplMembersInjector;
    this.taskListInteractorProvider = taskListInteractorProvider;
  }

  @Override
  public TaskListPresenterImpl get() {
    // No caching: every call builds a new presenter, injects it, and returns that same object.
    return MembersInjectors.injectMembers(
        taskListPresenterImplMembersInjector,
        new TaskListPresenterImpl(taskListInteractorProvider.get()));
  }

  /**
   * Static shortcut that forwards to the constructor.
   */
  public static Factory<TaskListPresenterImpl> create(
      MembersInjector<TaskListPresenterImpl> taskListPresenterImplMembersInjector,
      Provider<TaskListInteractorImpl> taskListInteractorProvider) {
    return new TaskListPresenterImpl_Factory(
        taskListPresenterImplMembersInjector, taskListInteractorProvider);
  }
}
