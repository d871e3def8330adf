/*
 * Reports the outcome of a follow action to the view as a BaseErrorEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface FollowView extends BaseView {
    void followCompleted(BaseErrorEntity entity);
}
