/*
 * View callback given an UpperBaseEntity, the type the synchronize endpoint returns.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface SynchronsizeView extends BaseView {
    void synchronsizeCompleted(UpperBaseEntity entity);
}
