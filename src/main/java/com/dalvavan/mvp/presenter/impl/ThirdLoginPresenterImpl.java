/*
 * Connects the third-party login request to ThirdLoginView. The presenter is the interactor's
 * callback, so the base class handles progress and errors tagged thirdCodeLogin. A successful
 * reply hands the AccountInfoEntity to thirdLoginCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.AccountInfoEntity;
import com.dalvavan.mvp.interactor.ThirdLoginInteractor;
import com.dalvavan.mvp.interactor.impl.ThirdLoginInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.ThirdLoginView;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Presenter for the third-party login; the view receives the logged-in account.
 */
public class ThirdLoginPresenterImpl extends BasePresenterImpl<ThirdLoginView, AccountInfoEntity> {

    private final String API_TYPE = "thirdCodeLogin";

    private ThirdLoginInteractor mThirdLoginInteractorImpl;

    @Inject
    public ThirdLoginPresenterImpl(ThirdLoginInteractorImpl ThirdLoginInteractor) {
        this.mThirdLoginInteractorImpl = ThirdLoginInteractor;
        // Every progress and error call for the login carries this tag.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // Call this before thirdLogin so the spinner appears before the reply hides it.
        super.beforeRequest(AccountInfoEntity.class);
    }

    public void thirdLogin(RequestBody requestBody) {
        // Kept so onDestroy can cancel a login still in flight.
        mSubscription = mThirdLoginInteractorImpl.thirdLogin(this, requestBody);
    }

    @Override
    public void success(AccountInfoEntity data) {
        // Progress is hidden before the view gets the account.
        super.success(data);
        mView.thirdLoginCompleted(data);
    }
}
