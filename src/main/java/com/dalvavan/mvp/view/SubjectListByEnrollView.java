/*
 * View callback receiving a SubjectListByEnrollEntity, the type the
 * getSubjectListByEnrollAccountId POST endpoint returns.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.SubjectListByEnrollEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface SubjectListByEnrollView extends BaseView {
    void getSubjectListByEnrollCompleted(SubjectListByEnrollEntity entity);
}
