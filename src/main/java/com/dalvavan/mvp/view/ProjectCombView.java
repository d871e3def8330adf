/*
 * View contract whose getProjectCompCompleted hands a ProjectCombEntity to its implementer.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.ProjectCombEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface ProjectCombView extends BaseView {
    void getProjectCompCompleted(ProjectCombEntity entity);
}
