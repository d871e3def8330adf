/*
 * View callback receiving the SiteMenuEntity that the getSiteMenu endpoint returns.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.SiteMenuEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface SiteMenuView extends BaseView {
    void getSiteMenuCompleted(SiteMenuEntity entity);
}
