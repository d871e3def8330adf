/*
 * Hands a LoginSuccessEntity to the view when account login creation completes.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.actionEntity.LoginSuccessEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface AccountLoginCreateAdView extends BaseView {
    void accountLoginCreateCompleted(LoginSuccessEntity entity);
}
