/*
 * View callback receiving the SubjectEntity that the getSubjectInfo endpoint returns.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.SubjectEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface SubjectView extends BaseView {
    void getSubjectCompleted(SubjectEntity entity);
}
