/*
 * Declares the view callback that receives a CategoryListEntity once loading completes.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.CategoryListEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface CategoryListView extends BaseView {
    void getCategoryListCompleted(CategoryListEntity entity);
}
