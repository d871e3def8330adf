/*
 * Declares the view callback that receives group user info as a GroupUserInfoEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.GroupUserInfoEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface GroupUserInfoView extends BaseView {
    void getGroupUserInfoCompleted(GroupUserInfoEntity entity);
}
