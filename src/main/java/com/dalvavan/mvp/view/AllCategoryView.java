/*
 * Declares the view callback that receives all categories as an AllCategoryEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.AllCategoryEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface AllCategoryView extends BaseView {
    void getAllCategoryCompleted(AllCategoryEntity entity);
}
