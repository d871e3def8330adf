/*
 * Hands over the chosen tenant's TenantListEntity data object when switching.
 */
package com.dalvavan.listener;

import com.dalvavan.mvp.entity.TenantListEntity;

/**
 * 切换tenant监听
 */

public interface TenantSelectListener {
    void onTenantSelect(TenantListEntity.DataEntity data);
}
