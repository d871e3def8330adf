/*
 * Reports the forbidden-word check to the view as an IsForbiddenWordEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.IsForbiddenWordEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface IsForbiddenWordView extends BaseView {
    void isForbiddenWordCompleted(IsForbiddenWordEntity entity);
}
