/*
 * Delivers lecture product results to the view, typed as a ClassListEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.ClassListEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface LectureProductView extends BaseView {
    void getLectureProductCompleted(ClassListEntity entity);
}
