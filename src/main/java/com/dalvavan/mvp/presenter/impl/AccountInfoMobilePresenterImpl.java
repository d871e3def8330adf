/*
 * Presenter that looks up account info by mobile using a caller-built RequestBody. It passes
 * itself to the interactor as the callback and keeps the Subscription in the inherited
 * mSubscription. The reply type is AccountListMobileEntity: the base success runs first, then the
 * view's getAccountInfoWithMobileCompleted receives it. The constructor sets reqType to
 * "getAccountInfoMobileWithMobile".
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.AccountListMobileEntity;
import com.dalvavan.mvp.interactor.AccountInfoMobileInteractor;
import com.dalvavan.mvp.interactor.impl.AccountInfoMobileInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.AccountInfoMobileView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class AccountInfoMobilePresenterImpl extends BasePresenterImpl<AccountInfoMobileView, AccountListMobileEntity> {

    private final String API_TYPE = "getAccountInfoMobileWithMobile";
    private AccountInfoMobileInteractor mAccountInfoMobileInteractorImpl;

    @Inject
    public AccountInfoMobilePresenterImpl(AccountInfoMobileInteractorImpl courseList) {
        this.mAccountInfoMobileInteractorImpl = courseList;
        reqType = API_TYPE;
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // Passes AccountListMobileEntity, the reply class of this request, to the base version of
        // beforeRequest.
        super.beforeRequest(AccountListMobileEntity.class);
    }


    public void getAccountInfoMobile(RequestBody body) {
        // The body is forwarded unchanged, and calling again replaces the stored subscription
        // reference.
        mSubscription = mAccountInfoMobileInteractorImpl.getAccountInfoMobile(this, body);
    }

    @Override
    public void success(AccountListMobileEntity data) {
        super.success(data);
        mView.getAccountInfoWithMobileCompleted(data);
    }
}
