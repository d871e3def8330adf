/*
 * Reports the appeal outcome to the view through a BaseErrorEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface AppealView extends BaseView {
    void appealCompleted(BaseErrorEntity entity);
}
