/*
 * Delivers tenant and software list results to the view as a TenantListEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.TenantListEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface ListTenantAndSoftsView extends BaseView {
    void getListTenantAndSoftsCompleted(TenantListEntity entity);
}
