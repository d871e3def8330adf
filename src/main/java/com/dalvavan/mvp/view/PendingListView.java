/*
 * View contract whose getPendingListCompleted receives a StarReportEntity, not a list-specific
 * entity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.StarReportEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface PendingListView extends BaseView {
    void getPendingListCompleted(StarReportEntity entity);
}
