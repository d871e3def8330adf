/*
 * View contract whose getPersonHomeCompleted hands a PersonHomeEntity to its implementer.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.PersonHomeEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface PersonHomeView extends BaseView {
    void getPersonHomeCompleted(PersonHomeEntity entity);
}
