/*
 * Declares the view callback that receives the identity list as an IdentityListEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.IdentityListEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface IdentityListView extends BaseView{
    void getIdentityListCompleted(IdentityListEntity entity);
}
