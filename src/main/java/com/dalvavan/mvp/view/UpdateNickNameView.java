/*
 * View callback receiving an UpdateNickNameEntity, the type the updateNickName endpoint returns.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.UpdateNickNameEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface UpdateNickNameView extends BaseView {
    void updateNickNameCompleted(UpdateNickNameEntity entity);
}
