/*
 * Declares the view callback that receives the follow list as a FollowEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.FollowEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface FollowListView extends BaseView {
    void getFollowListCompleted(FollowEntity entity);
}
