/*
 * Declares the view callback that receives an ApplicationListEntity once the list is loaded.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.ApplicationListEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface ApplicationListView extends BaseView {
    void getApplicationListCompleted(ApplicationListEntity entity);
}
