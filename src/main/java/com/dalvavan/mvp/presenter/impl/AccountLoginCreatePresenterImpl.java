/*
 * Presenter for the account login create request. It sends a RequestBody through its interactor
 * and passes the LoginSuccessEntity result to the view's accountLoginCreateCompleted. The
 * constructor fixes reqType to the request name. beforeRequest hands the entity class to the base
 * class. getAccountLoginCreate stores the subscription, and success lets the base run before
 * notifying the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.actionEntity.LoginSuccessEntity;
import com.dalvavan.mvp.interactor.AccountLoginCreateInteractor;
import com.dalvavan.mvp.interactor.impl.AccountLoginCreateInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.AccountLoginCreateAdView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class AccountLoginCreatePresenterImpl extends BasePresenterImpl<AccountLoginCreateAdView, LoginSuccessEntity> {

    /**
     * 接口类型
     */
    private final String API_TYPE = "accountLoginCreate";
    private AccountLoginCreateInteractor mAccountLoginCreateInteractorImpl;

    @Inject
    public AccountLoginCreatePresenterImpl(AccountLoginCreateInteractorImpl AccountLoginCreateInteractor) {
        mAccountLoginCreateInteractorImpl = AccountLoginCreateInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(LoginSuccessEntity.class);
    }

    public void getAccountLoginCreate(RequestBody paramBody) {
        // The interactor's accountLoginCreate does the work; the subscription it returns replaces
        // the one in mSubscription.
        mSubscription = mAccountLoginCreateInteractorImpl.accountLoginCreate(this, paramBody);
    }



    @Override
    public void success(LoginSuccessEntity data) {
        super.success(data);
        // The view is told only after the base success has finished.
        mView.accountLoginCreateCompleted(data);
    }
}
