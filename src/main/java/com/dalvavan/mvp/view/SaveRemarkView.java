/*
 * View contract receiving an UpperBaseEntity in saveRemarkCompleted, alongside BaseView's methods.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface SaveRemarkView extends BaseView {
    void saveRemarkCompleted(UpperBaseEntity entity);
}
