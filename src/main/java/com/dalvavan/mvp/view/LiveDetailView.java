/*
 * View contract whose getLiveDetailCompleted hands a LiveDetailEntity to its implementer.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.LiveDetailEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface LiveDetailView extends BaseView {
    void getLiveDetailCompleted(LiveDetailEntity entity);
}
