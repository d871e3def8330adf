/*
 * Declares the view callback that receives a loaded ZmTagEntity result.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.ZmTagEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface ZmTagView extends BaseView {


    void getZmTagCompleted(ZmTagEntity entity);
}
