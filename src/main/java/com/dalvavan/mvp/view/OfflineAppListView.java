/*
 * View contract whose getOfflineAppListCompleted hands an OfflineAppListEntity to its implementer.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.OfflineAppListEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface OfflineAppListView extends BaseView {
    void getOfflineAppListCompleted(OfflineAppListEntity entity);
}
