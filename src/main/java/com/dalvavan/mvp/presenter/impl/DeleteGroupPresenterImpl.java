/*
 * Presenter that deletes a group identified by a string id and reports the reply, read as an
 * UpperBaseEntity, to its DeleteGroupView. beforeRequest registers that reply type with the base
 * class, and deleteGroup passes this presenter and the id to the interactor. success does the base
 * handling and then notifies the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;
import com.dalvavan.mvp.interactor.DeleteGroupInteractor;
import com.dalvavan.mvp.interactor.impl.DeleteGroupInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.DeleteGroupView;

import javax.inject.Inject;

public class DeleteGroupPresenterImpl extends BasePresenterImpl<DeleteGroupView, UpperBaseEntity> {

    private DeleteGroupInteractor mDeleteGroupInteractorImpl;

    private final String API_TYPE = "deleteGroup";

    @Inject
    public DeleteGroupPresenterImpl(DeleteGroupInteractorImpl DeleteGroupInteractor){
        mDeleteGroupInteractorImpl=DeleteGroupInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest(String bannerCode) {
        super.beforeRequest(UpperBaseEntity.class);
    }

    public void deleteGroup(String hxGroupId){
        // The id is passed as given, and the returned subscription is stored in mSubscription.
        mSubscription = mDeleteGroupInteractorImpl.deleteGroup(this,hxGroupId);
    }

    @Override
    public void success(UpperBaseEntity data) {
        // Base handling precedes the view call.
        super.success(data);
        mView.deleteGroupCompleted(data);
    }
}
