/*
 * View contract delivering a PioneerEntity through getPioneerCompleted to implementers.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.PioneerEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface PioneerView extends BaseView {
    void getPioneerCompleted(PioneerEntity entity);
}
