/*
 * View contract passing a PreferenceCategoryEntity through getPreferenceCategoryCompleted to the
 * implementing view.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.PreferenceCategoryEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface PreferenceCategoryView extends BaseView {
    void getPreferenceCategoryCompleted(PreferenceCategoryEntity entity);
}
