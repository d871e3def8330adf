/*
 * Delivers follow and followed-by data to the view together as one FollowBeFollowEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.FollowBeFollowEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface FollowAndBeFollowView extends BaseView {
    void followAndBeFollowCompleted(FollowBeFollowEntity entity);
}
