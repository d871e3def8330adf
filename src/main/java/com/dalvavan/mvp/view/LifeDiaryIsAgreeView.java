/*
 * Declares the view callback that receives the life diary agree state as a LifeDiaryIsAgreeEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.LifeDiaryIsAgreeEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface LifeDiaryIsAgreeView extends BaseView {
    void getLifeDiaryIsAgreeCompleted(LifeDiaryIsAgreeEntity entity);
}
