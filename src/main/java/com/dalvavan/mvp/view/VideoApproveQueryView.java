/*
 * View callback receiving a VideoApproveQueryEntity, the type the videoApproveQuery POST endpoint
 * returns.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.VideoApproveQueryEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface VideoApproveQueryView extends BaseView {
    void videoApproveQueryCompleted(VideoApproveQueryEntity entity);
}
