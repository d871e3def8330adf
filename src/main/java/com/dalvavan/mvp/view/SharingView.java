/*
 * View callback given an UpperBaseEntity, the type the sharing endpoint returns.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface SharingView extends BaseView {
    void fissionSharingCompleted(UpperBaseEntity entity);
}
