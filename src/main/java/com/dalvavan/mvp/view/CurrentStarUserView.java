/*
 * Delivers current star user data to the view, typed as a PersonHomeEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.PersonHomeEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface CurrentStarUserView extends BaseView {
    void getCurrentStarUserCompleted(PersonHomeEntity entity);
}
