/*
 * View contract delivering a ProductEntity through getProductCompleted to implementers.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.ProductEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface ProductView extends BaseView {
    void getProductCompleted(ProductEntity entity);
}
