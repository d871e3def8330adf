/*
 * Fetches a task list with a map of query values through RetrofitManager and reports it to a
 * RequestCallBack. getTaskList also takes a taskType that is not sent with the request but written
 * onto the response data before delivery, so the receiver can read back which type the list was
 * requested for.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.TaskListEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.TaskListInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class TaskListInteractorImpl implements TaskListInteractor<TaskListEntity> {

    /**
     * Key passed to RetrofitManager.getInstance for the task list request.
     */
    private final String API_TYPE = "taskList";

    @Inject
    public TaskListInteractorImpl() {

    }

    @Override
    public Subscription getTaskList(final RequestCallBack<TaskListEntity> callback, HashMap<String, Object> input, final String taskType) {
        return RetrofitManager.getInstance(API_TYPE)
                .getTaskList(input)
                .compose(TransformUtils.<TaskListEntity>defaultSchedulers())
                .subscribe(new Observer<TaskListEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Failures in the stream forward just the throwable's message, without a
                        // code.
                        callback.onError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(TaskListEntity taskEntity) {
                        if (taskEntity.isSuccess()) {
                            // Runs before success so the callback already sees the taskType set on
                            // the data.
                            taskEntity.getData().setTaskType(taskType);
                            callback.success(taskEntity);
                        } else {
                            // On failure only the first TenantError is reported, with its message
                            // and code.
                            ArrayList<TenantError> errors = taskEntity.getErrors();
                            if (null != errors && errors.size() > 0) {
                                callback.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // Fallback text when a failed entity lists no errors.
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
