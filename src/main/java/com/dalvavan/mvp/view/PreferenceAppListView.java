/*
 * View contract passing a PreferenceAppEntity through getPreferenceAppListCompleted to the
 * implementing view.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.PreferenceAppEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface PreferenceAppListView extends BaseView {
    void getPreferenceAppListCompleted(PreferenceAppEntity entity);
}
