/*
 * Reports the outcome of adding a group member to the view as an UpperBaseEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface AddGroupMemberView extends BaseView {
    void addGroupMemberCompleted(UpperBaseEntity entity);
}
