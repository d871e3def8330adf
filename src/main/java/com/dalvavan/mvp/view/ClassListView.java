/*
 * Declares the view callback that receives a ClassListEntity once the list is loaded.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.ClassListEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface ClassListView extends BaseView {
    void getClassListCompleted(ClassListEntity entity);
}
