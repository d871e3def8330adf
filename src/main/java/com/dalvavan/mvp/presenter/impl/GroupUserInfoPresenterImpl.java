/*
 * Presents group user info to its view. The caller first calls beforeRequest with the plain group
 * id, then getGroupUserInfo with the same id wrapped in a request body. The injected interactor
 * reports back through success, which forwards the entity to the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.GroupUserInfoEntity;
import com.dalvavan.mvp.interactor.GroupUserInfoInteractor;
import com.dalvavan.mvp.interactor.impl.GroupUserInfoInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.GroupUserInfoView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class GroupUserInfoPresenterImpl extends BasePresenterImpl<GroupUserInfoView, GroupUserInfoEntity> {

    private GroupUserInfoInteractor mGroupUserInfoInteractorImpl;
    private final String API_TYPE = "groupUserInfo";

    @Inject
    public GroupUserInfoPresenterImpl(GroupUserInfoInteractorImpl groupUserInfoInteractor) {
        mGroupUserInfoInteractorImpl = groupUserInfoInteractor;
        // reqType is set in the constructor because beforeRequest builds localKey from it.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest(String groupId) {
        // The key joins the request type and the group id, so group id "42" gives
        // "groupUserInfo42". It is assigned before the base call, so it is already in place when
        // that call runs.
        localKey = reqType + groupId;
        super.beforeRequest(GroupUserInfoEntity.class);
    }

    public void getGroupUserInfo(RequestBody groupId) {
        // The interactor takes this presenter as its callback and returns the subscription, which
        // is kept in the inherited mSubscription.
        mSubscription = mGroupUserInfoInteractorImpl.getGroupUserInfo(this, groupId);
    }

    @Override
    public void success(GroupUserInfoEntity data) {
        // Base handling runs before the view is notified.
        super.success(data);
        mView.getGroupUserInfoCompleted(data);
    }

}
