/*
 * View contract passing a SelectEnvironmentEntity through selectEnvironmentCompleted to the
 * implementing view.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.SelectEnvironmentEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface SelectEnvironmentView extends BaseView {
    void selectEnvironmentCompleted(SelectEnvironmentEntity entity);
}
