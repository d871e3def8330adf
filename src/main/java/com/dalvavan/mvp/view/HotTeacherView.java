/*
 * Declares the view callback that receives a HotTeacherEntity once loading completes.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.HotTeacherEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface HotTeacherView extends BaseView {
    void getHotTeacherCompleted(HotTeacherEntity entity);
}
