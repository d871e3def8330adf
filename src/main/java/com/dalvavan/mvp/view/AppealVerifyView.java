/*
 * Hands the appeal verification outcome to the view as an AppealVerifyEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.AppealVerifyEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface AppealVerifyView extends BaseView {
    void appealVerifyCompleted(AppealVerifyEntity entity);
}
