/*
 * View contract whose getPreferenceListCompleted delivers a PreferenceListEntity to its
 * implementer.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.PreferenceListEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface PreferenceListView extends BaseView {
    void getPreferenceListCompleted(PreferenceListEntity entity);
}
