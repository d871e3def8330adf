/*
 * View callback receiving a StarAccountEntity, the type the starAccountList endpoint returns.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.StarAccountEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface StarAccountView extends BaseView {
    void getStarAccountListCompleted(StarAccountEntity entity);
}
