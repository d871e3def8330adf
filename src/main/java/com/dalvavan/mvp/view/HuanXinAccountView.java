/*
 * Declares the view callback that receives HuanXin account data as a HuanXinAccountEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.HuanXinAccountEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface HuanXinAccountView extends BaseView {
    void getHuanXinAccountCompleted(HuanXinAccountEntity entity);
}
