/*
 * Presenter that fetches the properties of one account by its id and passes the
 * AccountPropertyEntity to the view. The constructor records the API type in reqType.
 * beforeRequest registers the entity class with the base. getAccountProperty starts the request
 * through the interactor. success chains to the base before calling getAccountPropertyCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.AccountPropertyEntity;
import com.dalvavan.mvp.interactor.AccountPropertyInteractor;
import com.dalvavan.mvp.interactor.impl.AccountPropertyInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.AccountPropertyView;

import javax.inject.Inject;

public class AccountPropertyPresenterImpl extends BasePresenterImpl<AccountPropertyView, AccountPropertyEntity> {
    /**
     * 接口类型
     */
    private final String API_TYPE = "getAccountProperty";
    private AccountPropertyInteractor mAccountPropertyInteractorImpl;

    @Inject
    public AccountPropertyPresenterImpl(AccountPropertyInteractorImpl AccountPropertyInteractor) {
        mAccountPropertyInteractorImpl = AccountPropertyInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(AccountPropertyEntity.class);
    }

    /**
     * 获取账号属性
     */
    public void getAccountProperty(String accountId) {
        // The account id goes straight to the interactor, and the returned subscription is kept in
        // mSubscription in place of any earlier one.
        mSubscription = mAccountPropertyInteractorImpl.getAccountProperty(this, accountId);
    }


    @Override
    public void success(AccountPropertyEntity data) {
        super.success(data);
        // Called after the base success handling.
        mView.getAccountPropertyCompleted(data);
    }
}
