/*
 * Reports the outcome of joining a star to the view as a BaseErrorEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface JoinStarView extends BaseView {
    void joinStarCompleted(BaseErrorEntity entity);
}
