/*
 * Delivers tenant and software list results to the view, typed as a TenantListEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.TenantListEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface CcpListTenantAndSoftsView extends BaseView {
    void getCcpListTenantAndSoftsCompleted(TenantListEntity entity);
}
