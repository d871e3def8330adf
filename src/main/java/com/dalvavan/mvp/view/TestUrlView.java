/*
 * View callback receiving the ZmResultEntity that the testUrl endpoint returns.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.ZmResultEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface TestUrlView extends BaseView {
    void testURlCompleted(ZmResultEntity entity);
}
