/*
 * View contract whose getPersonInfoCompleted hands a PersonInfoEntity to its implementer.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.PersonInfoEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface PersonInfoView extends BaseView {
    void getPersonInfoCompleted(PersonInfoEntity entity);
}
