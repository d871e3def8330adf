/*
 * Sends a nickname update through its interactor and returns the UpdateNickNameEntity result to
 * the view. The constructor runs first. updateNickName then starts the interactor call with this
 * presenter and stores its subscription. success runs the base handling before calling
 * updateNickNameCompleted on the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.UpdateNickNameEntity;
import com.dalvavan.mvp.interactor.UpdateNickNameInteractor;
import com.dalvavan.mvp.interactor.impl.UpdateNickNameInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.UpdateNickNameView;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Title: 修改昵称
 */

public class UpdateNickNamePresenterImpl extends BasePresenterImpl<UpdateNickNameView, UpdateNickNameEntity> {

    private final String API_TYPE = "updateNickName";

    private UpdateNickNameInteractor mUpdateNickNameInteractorImpl;

    @Inject
    public UpdateNickNamePresenterImpl(UpdateNickNameInteractorImpl UpdateNickNameInteractor) {
        this.mUpdateNickNameInteractorImpl = UpdateNickNameInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(UpdateNickNameEntity.class);
    }

    public void updateNickName(RequestBody body) {

        mSubscription = mUpdateNickNameInteractorImpl.updateNickName(this, body);
    }

    /**
     * The base success runs before the view callback, so whatever the base does with the data is
     * done first.
     */
    @Override
    public void success(UpdateNickNameEntity data) {
        super.success(data);
        mView.updateNickNameCompleted(data);
    }

}
