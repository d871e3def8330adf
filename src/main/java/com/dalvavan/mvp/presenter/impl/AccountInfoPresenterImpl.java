/*
 * Presenter that loads account info without arguments. getAccountInfo passes the presenter to the
 * interactor as the callback and keeps the Subscription in the inherited mSubscription. On success
 * the base class handles the AccountInfoEntity before the view's getAccountInfoCompleted receives
 * it. The constructor sets reqType to "getAccountInfoByToken".
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.AccountInfoEntity;
import com.dalvavan.mvp.interactor.AccountInfoInteractor;
import com.dalvavan.mvp.interactor.impl.AccountInfoInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.AccountInfoView;

import javax.inject.Inject;

public class AccountInfoPresenterImpl extends BasePresenterImpl<AccountInfoView, AccountInfoEntity> {

    private final String API_TYPE = "getAccountInfoByToken";
    private AccountInfoInteractor mAccountInfoInteractorImpl;

	@Inject
	public AccountInfoPresenterImpl(AccountInfoInteractorImpl courseList) {
		this.mAccountInfoInteractorImpl = courseList;
		reqType = API_TYPE;
	}


	@Override
	public void onCreate() {
		super.onCreate();
	}

	public void beforeRequest() {
		// Passes AccountInfoEntity, the reply class of this request, to the base version of
		// beforeRequest.
		super.beforeRequest(AccountInfoEntity.class);
	}


	public void getAccountInfo() {
		// A repeated call replaces the stored subscription reference with the newest one.
		mSubscription = mAccountInfoInteractorImpl.getAccountInfo(this);
	}

  @Override
        public void success(AccountInfoEntity data) {
            super.success(data);
            mView.getAccountInfoCompleted(data);
        }
}
