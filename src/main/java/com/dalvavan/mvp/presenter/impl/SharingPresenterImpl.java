/*
 * Presenter for the fission sharing request. The constructor keeps the injected interactor and
 * tags the presenter with its request type, and beforeRequest() tells the base class to expect
 * UpperBaseEntity. sharing() starts the call with this presenter as the callback, and success()
 * passes the result to the view after the base class has handled it.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;
import com.dalvavan.mvp.interactor.SharingInteractor;
import com.dalvavan.mvp.interactor.impl.SharingInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.SharingView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SharingPresenterImpl extends BasePresenterImpl<SharingView, UpperBaseEntity> {

    /**
     * The constructor copies this value into the inherited reqType field.
     */
    private final String API_TYPE = "fissionSharing";

    private SharingInteractor mSharingInteractorImpl;

    @Inject
    public SharingPresenterImpl(SharingInteractorImpl sharingInteractorImpl) {
        mSharingInteractorImpl = sharingInteractorImpl;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(UpperBaseEntity.class);
    }

    /**
     * 裂变分享
     */
    public void sharing(RequestBody requestBody) {
        // The interactor gets this presenter as its callback. The subscription it returns
        // overwrites any earlier one kept in the inherited field.
        mSubscription = mSharingInteractorImpl.fissionSharing(this, requestBody);
    }

    @Override
    public void success(UpperBaseEntity data) {
        super.success(data);
        // super.success runs first, then the view gets the same entity object.
        mView.fissionSharingCompleted(data);
    }
}
