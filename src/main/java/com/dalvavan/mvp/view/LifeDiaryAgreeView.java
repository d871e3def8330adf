/*
 * Reports the outcome of a life diary agree action as a BaseErrorEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface LifeDiaryAgreeView extends BaseView {
    void lifeDiaryAgreeCompleted(BaseErrorEntity entity);
}
