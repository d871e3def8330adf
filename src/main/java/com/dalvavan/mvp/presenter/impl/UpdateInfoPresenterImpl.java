/*
 * Drives the updateInfo request. updateInfo passes the request body and this presenter to the
 * interactor and stores the subscription it returns. success forwards the BaseErrorEntity response
 * to the view once the base class has handled it.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.UpdateInfoInteractor;
import com.dalvavan.mvp.interactor.impl.UpdateInfoInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.UpdateInfoView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class UpdateInfoPresenterImpl extends BasePresenterImpl<UpdateInfoView, BaseErrorEntity> {

    private final String API_TYPE = "updateInfo";

    private UpdateInfoInteractor mUpdateInfoInteractorImpl;

    @Inject
    public UpdateInfoPresenterImpl(UpdateInfoInteractorImpl UpdateInfoInteractor) {
        this.mUpdateInfoInteractorImpl = UpdateInfoInteractor;
        // Sets the inherited request tag at construction, before any request can start.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(BaseErrorEntity.class);
    }

    public void updateInfo(RequestBody body) {

        // Reassigning mSubscription replaces any reference kept from an earlier call.
        mSubscription = mUpdateInfoInteractorImpl.updateInfo(this, body);
    }

    @Override
    public void success(BaseErrorEntity data) {
        super.success(data);
        mView.updateInfoCompleted(data);
    }

}
