/*
 * Declares the view callback that receives a DocConfigDetailEntity once the detail is loaded.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.DocConfigDetailEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface DocConfigDetailView extends BaseView {
    void getDocConfigDetailCompleted(DocConfigDetailEntity entity);
}
