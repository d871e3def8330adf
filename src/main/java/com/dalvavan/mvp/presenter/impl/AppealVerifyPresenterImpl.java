/*
 * Requests verification of a pending appeal by id and reports the AppealVerifyEntity result to an
 * AppealVerifyView. The constructor stores the injected interactor under its interface type and
 * sets the inherited reqType to "appealVerify". appealVerify starts the call, and success lets the
 * base class process the entity before calling appealVerifyCompleted on the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.AppealVerifyEntity;
import com.dalvavan.mvp.interactor.AppealVerifyInteractor;
import com.dalvavan.mvp.interactor.impl.AppealVerifyInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.AppealVerifyView;

import javax.inject.Inject;

public class AppealVerifyPresenterImpl extends BasePresenterImpl<AppealVerifyView, AppealVerifyEntity> {

    private final String API_TYPE = "appealVerify";

    private AppealVerifyInteractor mAppealVerifyInteractorImpl;

    @Inject
    public AppealVerifyPresenterImpl(AppealVerifyInteractorImpl AppealVerifyInteractor) {
        mAppealVerifyInteractorImpl = AppealVerifyInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // Gives the base class AppealVerifyEntity, the same type that success receives.
        super.beforeRequest(AppealVerifyEntity.class);
    }
    public void appealVerify(String pendingId){
        // The pending id goes to the interactor unchanged, and the returned subscription
        // overwrites mSubscription.
        mSubscription = mAppealVerifyInteractorImpl.appealVerify(this,pendingId);
    }
    @Override
    public void success(AppealVerifyEntity data) {
        super.success(data);
        mView.appealVerifyCompleted(data);
    }
}
