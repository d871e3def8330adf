/*
 * Delivers an AreaEntity to the view, paired with a parentId string.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.AreaEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface AreaView extends BaseView {
    void getAreaCompleted(AreaEntity entity,String parentId);
}
