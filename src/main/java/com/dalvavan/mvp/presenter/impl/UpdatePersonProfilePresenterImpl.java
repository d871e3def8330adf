/*
 * Presenter for profile updates. updatePersonProfile passes a RequestBody and this presenter to
 * the interactor and keeps the returned subscription. success lets the base class process the
 * BaseErrorEntity response before calling updatePersonProfileCompleted on the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.UpdatePersonProfileInteractor;
import com.dalvavan.mvp.interactor.impl.UpdatePersonProfileInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.UpdatePersonProfileView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class UpdatePersonProfilePresenterImpl extends BasePresenterImpl<UpdatePersonProfileView, BaseErrorEntity> {

    /**
     * This tag, which differs from the class name, is what the constructor stores in reqType.
     */
    private final String API_TYPE = "updatePersonalProfile";

    private UpdatePersonProfileInteractor mUpdatePersonProfileInteractorImpl;

    @Inject
    public UpdatePersonProfilePresenterImpl(UpdatePersonProfileInteractorImpl UpdatePersonProfileInteractor) {
        this.mUpdatePersonProfileInteractorImpl = UpdatePersonProfileInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(BaseErrorEntity.class);
    }

    public void updatePersonProfile(RequestBody body) {

        mSubscription = mUpdatePersonProfileInteractorImpl.updatePersonProfile(this, body);
    }

    @Override
    public void success(BaseErrorEntity data) {
        // Base handling runs first, then the view is told.
        super.success(data);
        mView.updatePersonProfileCompleted(data);
    }

}
