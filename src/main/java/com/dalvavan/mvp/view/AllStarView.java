/*
 * Delivers an AllStarEntity to the view once its request completes.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.AllStarEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface AllStarView extends BaseView {
    void getAllStarCompleted(AllStarEntity entity);
}
