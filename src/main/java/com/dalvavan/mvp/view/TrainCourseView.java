/*
 * View callback for TrainCourseEntity, which both getTrainCourse and getOpenCourse endpoints
 * return.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.TrainCourseEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface TrainCourseView extends BaseView {
    void getTrainCourseCompleted(TrainCourseEntity entity);
}
