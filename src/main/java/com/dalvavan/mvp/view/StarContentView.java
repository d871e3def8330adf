/*
 * View callback receiving a StarContentEntity, the type the starContent endpoint returns.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.StarContentEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface StarContentView extends BaseView {
    void getStarContentCompleted(StarContentEntity entity);
}
