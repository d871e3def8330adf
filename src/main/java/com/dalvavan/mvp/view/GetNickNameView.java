/*
 * Declares the view callback that receives a nickname as a NickNameEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.NickNameEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface GetNickNameView extends BaseView {
    void getNickNameCompleted(NickNameEntity entity);
}
