/*
 * View contract whose getPwdStrategyCompleted delivers a PwdStrategyEntity to its implementer.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.PwdStrategyEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface PwdStrategyView extends BaseView {
    void getPwdStrategyCompleted(PwdStrategyEntity entity);
}
