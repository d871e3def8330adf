/*
 * Declares the view callback that receives browse history as a BrowseHistoryEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.BrowseHistoryEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface BrowseHistoryView extends BaseView {
    void getBrowseHistoryCompleted(BrowseHistoryEntity entity);
}
