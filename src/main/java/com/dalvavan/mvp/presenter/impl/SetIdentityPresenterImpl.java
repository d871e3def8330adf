/*
 * Presenter that sets the user's identity from an id string and reports BaseErrorEntity to
 * SetIdentityView. Unlike its siblings, it passes a plain String to the interactor instead of a
 * request body. The order is beforeRequest first, then setIdentity, and success calls the base
 * before setIdentityCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.SetIdentityInteractor;
import com.dalvavan.mvp.interactor.impl.SetIdentityInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.SetIdentityView;

import javax.inject.Inject;

public class SetIdentityPresenterImpl extends BasePresenterImpl<SetIdentityView, BaseErrorEntity> {

    private final String API_TYPE = "setIdentity";
    private SetIdentityInteractor mSetIdentityInteractorImpl;

    @Inject
    public SetIdentityPresenterImpl(SetIdentityInteractorImpl mSetIdentityInteractorImpl) {
        this.mSetIdentityInteractorImpl = mSetIdentityInteractorImpl;
        // Fixes the inherited request type at construction.
        this.reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(BaseErrorEntity.class);
    }

    public void setIdentity(String identityId) {
        // identityId is passed on unchanged, and the returned subscription overwrites the field.
        mSubscription = mSetIdentityInteractorImpl.setIdentity(this, identityId);
    }

    @Override
    public void success(BaseErrorEntity data) {
        // Runs the base handling before the view, which must be attached, is called.
        super.success(data);
        mView.setIdentityCompleted(data);
    }
}
