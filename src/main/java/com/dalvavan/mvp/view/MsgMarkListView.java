/*
 * View contract whose getMsgMarkListCompleted delivers a MarkListEntity to its implementer.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.MarkListEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface MsgMarkListView extends BaseView {
    void getMsgMarkListCompleted(MarkListEntity entity);
}
