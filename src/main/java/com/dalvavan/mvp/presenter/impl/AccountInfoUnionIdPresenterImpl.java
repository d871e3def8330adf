/*
 * Presenter that asks its interactor for account info by union id and target app id, then hands
 * the resulting AccountInfoEntity to the view. The constructor stores the API type in the
 * inherited reqType. Callers run beforeRequest before getAccountInfoByUnionId. The interactor
 * reports back through success, which runs the base success first and then the view callback.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.AccountInfoEntity;
import com.dalvavan.mvp.interactor.AccountInfoUnionIdInteractor;
import com.dalvavan.mvp.interactor.impl.AccountInfoUnionIdInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.AccountInfoUnionIdView;

import javax.inject.Inject;

public class AccountInfoUnionIdPresenterImpl extends BasePresenterImpl<AccountInfoUnionIdView, AccountInfoEntity> {
    /**
     * 接口类型
     */
    private final String API_TYPE = "getAccountInfoByUnionId";
    private AccountInfoUnionIdInteractor mAccountInfoUnionIdInteractorImpl;

    @Inject
    public AccountInfoUnionIdPresenterImpl(AccountInfoUnionIdInteractorImpl AccountInfoInteractor) {
        mAccountInfoUnionIdInteractorImpl = AccountInfoInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(AccountInfoEntity.class);
    }

    /**
     * 获取accountInfo
     */
    public void getAccountInfoByUnionId(String unionId, String targetAppId) {
        // This presenter is passed as the callback target, and the returned subscription replaces
        // whatever the inherited mSubscription held.
        mSubscription = mAccountInfoUnionIdInteractorImpl.getAccountInfoByUnionId(this, unionId, targetAppId);
    }


    @Override
    public void success(AccountInfoEntity data) {
        super.success(data);
        mView.getAccountInfoByUnionCompleted(data);
    }
}
