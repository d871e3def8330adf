/*
 * View callback given a BaseErrorEntity, the type the thumbsUp endpoint returns.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface ThumbsUpView extends BaseView {
    void thumbsUpCompleted(BaseErrorEntity entity);
}
