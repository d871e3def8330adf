/*
 * Reports the outcome of cancelling a follow to the view as a BaseErrorEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface CancelFollowView extends BaseView {
    void cancelFollowCompleted(BaseErrorEntity entity);
}
