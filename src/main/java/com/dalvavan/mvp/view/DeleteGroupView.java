/*
 * Reports the outcome of deleting a group to the view as an UpperBaseEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface DeleteGroupView extends BaseView {
    void deleteGroupCompleted(UpperBaseEntity entity);
}
