/*
 * Declares the view callback that receives a GetMobileEntity once the lookup completes.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.GetMobileEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface GetMobileView extends BaseView {
    void getMobileCompleted(GetMobileEntity entity);
}
