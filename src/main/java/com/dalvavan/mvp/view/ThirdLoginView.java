/*
 * View callback receiving an AccountInfoEntity, the type the thirdCodeLogin endpoint returns.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.AccountInfoEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface ThirdLoginView extends BaseView {
    void thirdLoginCompleted(AccountInfoEntity entity);
}
