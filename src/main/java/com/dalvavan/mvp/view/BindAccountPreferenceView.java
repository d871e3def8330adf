/*
 * Reports the outcome of binding an account preference to the view as a BaseErrorEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface BindAccountPreferenceView extends BaseView{
    void bindAccountPreferenceCompleted(BaseErrorEntity entity);
}
