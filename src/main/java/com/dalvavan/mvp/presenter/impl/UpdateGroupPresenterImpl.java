/*
 * Presenter for the updateGroup request. The constructor stores the injected interactor and sets
 * the inherited reqType. updateGroup starts the request through the interactor and keeps the
 * subscription it returns. success lets the base class handle the UpperBaseEntity result and then
 * passes it on to the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;
import com.dalvavan.mvp.interactor.UpdateGroupInteractor;
import com.dalvavan.mvp.interactor.impl.UpdateGroupInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.UpdateGroupView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class UpdateGroupPresenterImpl extends BasePresenterImpl<UpdateGroupView, UpperBaseEntity> {

    private final String API_TYPE = "updateGroup";

    private UpdateGroupInteractor mUpdateGroupInteractorImpl;

    @Inject
    public UpdateGroupPresenterImpl(UpdateGroupInteractorImpl UpdateGroupInteractor) {
        this.mUpdateGroupInteractorImpl = UpdateGroupInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Hands the base class UpperBaseEntity.class, which matches this presenter's response type
     * parameter.
     */
    public void beforeRequest(String msg) {
        super.beforeRequest(UpperBaseEntity.class);
    }

    public void updateGroup(RequestBody body) {

        mSubscription = mUpdateGroupInteractorImpl.updateGroup(this, body);
    }

    @Override
    public void success(UpperBaseEntity data) {
        super.success(data);
        mView.updateGroupCompleted(data);
    }

}
