/*
 * Hands the account roles check result to the view as a CheckAccountRolesEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.CheckAccountRolesEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface CheckAccountRolesView extends BaseView {
    void checkAccountRolesCompleted(CheckAccountRolesEntity entity);
}
