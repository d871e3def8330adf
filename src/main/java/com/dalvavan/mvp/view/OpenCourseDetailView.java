/*
 * View contract whose getOpenCourseDetail receives an OpenCourseDetailEntity from its caller.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.OpenCourseDetailEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface OpenCourseDetailView extends BaseView {
    void getOpenCourseDetail(OpenCourseDetailEntity entity);
}
