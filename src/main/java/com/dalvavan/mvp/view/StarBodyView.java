/*
 * View callback receiving the StarBodyEntity that the starBodyList endpoint returns.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.StarBodyEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface StarBodyView extends BaseView {
    void getStarBodyCompleted(StarBodyEntity entity);
}
