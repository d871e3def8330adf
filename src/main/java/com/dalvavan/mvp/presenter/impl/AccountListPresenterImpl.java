/*
 * Presenter that loads an account list from a RequestBody through its interactor and delivers the
 * AccountListEntity to the view. The constructor sets reqType to the list API name. beforeRequest
 * passes the entity class to the base. getAccountList starts the call, and success forwards the
 * result after the base has handled it.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.AccountListEntity;
import com.dalvavan.mvp.interactor.AccountListInteractor;
import com.dalvavan.mvp.interactor.impl.AccountListInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.AccountListView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class AccountListPresenterImpl extends BasePresenterImpl<AccountListView, AccountListEntity> {
    /**
     * 接口类型
     */
    private final String API_TYPE = "getListAccountByPhone";
    private AccountListInteractor mAccountListInteractorImpl;

    @Inject
    public AccountListPresenterImpl(AccountListInteractorImpl AccountListInteractor) {
        mAccountListInteractorImpl = AccountListInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(AccountListEntity.class);
    }

    /**
     * 获取账号列表
     */
    public void getAccountList(RequestBody body) {
        // The body is passed through unchanged, and the new subscription overwrites mSubscription.
        mSubscription = mAccountListInteractorImpl.getAccountList(this, body);
    }


    @Override
    public void success(AccountListEntity data) {
        super.success(data);
        // Runs only after super.success has returned.
        mView.getAccountListCompleted(data);
    }
}
