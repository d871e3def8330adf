/*
 * View contract passing an OfflineAppVersionListEntity through getOfflineAppVersionListCompleted
 * to the implementing view.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.OfflineAppVersionListEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface OfflineAppVersionListView extends BaseView {
    void getOfflineAppVersionListCompleted(OfflineAppVersionListEntity entity);
}
