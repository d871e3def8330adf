/*
 * Reports the outcome of linking a project to the view as an UpperBaseEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface LinkProjectView extends BaseView {
    void linkProjectCompleted(UpperBaseEntity entity);
}
