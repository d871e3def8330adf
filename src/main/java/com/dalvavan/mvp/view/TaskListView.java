/*
 * View callback receiving the TaskListEntity that the getTaskList endpoint returns.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.TaskListEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface TaskListView extends BaseView {
    void getTaskListCompleted(TaskListEntity entity);
}
