/*
 * Reports the outcome of adding a browse record through a BaseErrorEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface BrowseAddView extends BaseView {
    void browseAddCompleted(BaseErrorEntity entity);
}
