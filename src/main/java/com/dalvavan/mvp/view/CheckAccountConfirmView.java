/*
 * Hands the account confirmation check result to the view as a CheckAccountConfirmEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.CheckAccountConfirmEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface CheckAccountConfirmView extends BaseView {
    void checkAccountConfirmCompleted(CheckAccountConfirmEntity entity);
}
