/*
 * View callback receiving a SubjectForProjectEntity, the type the subjectForProject POST endpoint
 * returns.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.SubjectForProjectEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface SubjectForProjectView extends BaseView {
    void getSubjectForProjectCompleted(SubjectForProjectEntity entity);
}
