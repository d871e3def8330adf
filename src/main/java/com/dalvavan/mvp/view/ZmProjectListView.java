/*
 * Declares the view callback that receives a loaded ZmProjectListEntity result.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.ZmProjectListEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface ZmProjectListView extends BaseView {


    void getZmProjectListCompleted(ZmProjectListEntity entity);
}
