/*
 * Presents an identity flag to its view. The caller calls beforeRequest, then getIdentityFlag. The
 * injected interactor calls success with the entity, which goes to the view after base handling.
 * The request has no parameters, so no localKey is built.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.IdentityFlagEntity;
import com.dalvavan.mvp.interactor.IdentityFlagInteractor;
import com.dalvavan.mvp.interactor.impl.IdentityFlagInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.IdentityFlagView;

import javax.inject.Inject;

public class IdentityFlagPresenterImpl extends BasePresenterImpl<IdentityFlagView, IdentityFlagEntity> {

    private IdentityFlagInteractor mIdentityFlagInteractorImpl;
    private final String API_TYPE = "identityFlag";

    @Inject
    public IdentityFlagPresenterImpl(IdentityFlagInteractorImpl identityFlagInteractor) {
        mIdentityFlagInteractorImpl = identityFlagInteractor;
        // reqType must be set before any request, as the base class reads it.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // Only the entity class is passed on; localKey is not touched here.
        super.beforeRequest(IdentityFlagEntity.class);
    }

    public void getIdentityFlag() {
        // The interactor gets this presenter as its callback and returns the subscription, stored
        // in mSubscription.
        mSubscription = mIdentityFlagInteractorImpl.getIdentityFlag(this);
    }

    @Override
    public void success(IdentityFlagEntity data) {
        // Base handling first, then the view receives the same entity.
        super.success(data);
        mView.getIdentityFlagCompleted(data);
    }

}
