/*
 * Delivers dynamic list results to the view, typed as a QaEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.QaEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface DynamicListView extends BaseView {
    void getDynamicListCompleted(QaEntity entity);
}
