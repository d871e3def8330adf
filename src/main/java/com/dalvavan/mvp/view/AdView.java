/*
 * Declares the view callback that receives an AdEntity when ad loading completes.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.AdEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface AdView extends BaseView {
    void getAdCompleted(AdEntity entity);
}
