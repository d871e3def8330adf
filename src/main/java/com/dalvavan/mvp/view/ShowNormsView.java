/*
 * View callback receiving the ShowNormsEntity that the showNorms endpoint returns.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.ShowNormsEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface ShowNormsView extends BaseView {
    void showNorms(ShowNormsEntity entity);
}
