/*
 * View contract delivering a QaDetailEntity through getQaDetailCompleted to implementers.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.QaDetailEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface QaDetailView extends BaseView {
    void getQaDetailCompleted(QaDetailEntity entity);
}
