/*
 * Presents an identity list. The caller calls beforeRequest, then getIdentityList. The injected
 * interactor returns the entity through success, which forwards it to the view after base
 * handling. The request takes no parameters, and no localKey is assigned.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.IdentityListEntity;
import com.dalvavan.mvp.interactor.IdentityListInteractor;
import com.dalvavan.mvp.interactor.impl.IdentityListInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.IdentityListView;

import javax.inject.Inject;

public class IdentityListPresenterImpl extends BasePresenterImpl<IdentityListView, IdentityListEntity> {

    private IdentityListInteractor mIdentityListInteractorImpl;
    private final String API_TYPE = "identityList";

    @Inject
    public IdentityListPresenterImpl(IdentityListInteractorImpl identityListInteractor) {
        mIdentityListInteractorImpl = identityListInteractor;
         // The request type is fixed at construction so it is set before any request.
         reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // No request-specific key is built; only the entity class reaches the base call.
        super.beforeRequest(IdentityListEntity.class);
    }
	
    public void getIdentityList() {
        // No arguments go to the interactor beyond this presenter as callback; the subscription is
        // kept in mSubscription.
        mSubscription = mIdentityListInteractorImpl.getIdentityList(this);
    }
	
    @Override
    public void success(IdentityListEntity data) {
        // The base success runs before the view callback.
        super.success(data);
        mView.getIdentityListCompleted(data);
    }

}
