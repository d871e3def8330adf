/*
 * Declares the view callback that receives the history live list as a HistoryLiveListEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.HistoryLiveListEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface HistoryLiveListView extends BaseView {
    void getHistoryLiveListCompleted(HistoryLiveListEntity entity);
}
