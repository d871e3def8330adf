/*
 * View contract whose getProjectListCompleted hands a ProjectListEntity to its implementer.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.ProjectListEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface ProjectListView extends BaseView {
    void getProjectListCompleted(ProjectListEntity entity);
}
