/*
 * Returns account info looked up by union to the view as an AccountInfoEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.AccountInfoEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface AccountInfoUnionIdView extends BaseView {
    void getAccountInfoByUnionCompleted(AccountInfoEntity entity);
}
