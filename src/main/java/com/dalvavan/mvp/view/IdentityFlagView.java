/*
 * Declares the view callback that receives an IdentityFlagEntity once loading completes.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.IdentityFlagEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface IdentityFlagView extends BaseView {
    void getIdentityFlagCompleted(IdentityFlagEntity entity);
}
