/*
 * Presenter that asks the task-list interactor for tasks, using a map of request fields and a task
 * type, and passes a successful TaskListEntity on to its view. The constructor tags the inherited
 * reqType with this class's request type. success calls the base first and then the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.TaskListEntity;
import com.dalvavan.mvp.interactor.TaskListInteractor;
import com.dalvavan.mvp.interactor.impl.TaskListInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.TaskListView;

import java.util.HashMap;

import javax.inject.Inject;

public class TaskListPresenterImpl extends BasePresenterImpl<TaskListView, TaskListEntity> {

    private final String API_TYPE = "taskList";

    private TaskListInteractor mTaskListInteractorImpl;

    @Inject
    public TaskListPresenterImpl(TaskListInteractorImpl TaskListInteractor) {
        mTaskListInteractorImpl = TaskListInteractor;
        // Set during construction, ahead of any other call.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest(){
        // Gives the base the entity type for task-list results.
        super.beforeRequest(TaskListEntity.class);
    }

    public void getTaskList(HashMap<String, Object> mapRequestBody, String taskType) {
        // The map and the task type both reach the interactor unchanged. The returned subscription
        // replaces the stored one.
        mSubscription = mTaskListInteractorImpl.getTaskList(this,mapRequestBody,taskType);
    }

    @Override
    public void success(TaskListEntity entity) {
        // The base runs first, then the view receives the entity.
        super.success(entity);
        mView.getTaskListCompleted(entity);
    }
}
