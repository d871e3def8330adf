/*
 * View callback for VersionCheckEntity, which getProductVersionCheck and getTestVersionCheck both
 * endpoints return.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.VersionCheckEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface VersionCheckView extends BaseView {
    void getVersionCheckCompleted(VersionCheckEntity entity);
}
