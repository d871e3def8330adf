/*
 * View contract whose single callback delivers a LiveListEntity to the implementer.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.LiveListEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface LiveListView extends BaseView {
    void getLiveListCompleted(LiveListEntity entity);
}
