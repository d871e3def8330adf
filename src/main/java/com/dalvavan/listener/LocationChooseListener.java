/*
 * Delivers a chosen location as a BaseActionEntity data Location object.
 */
package com.dalvavan.listener;

import com.dalvavan.mvp.entity.base.BaseActionEntity;

public interface LocationChooseListener {
    void onLocation(BaseActionEntity.DataEntity.Location data);
}
