/*
 * Presenter that adds a member to a group identified by hxGroupId and reports the UpperBaseEntity
 * response to the view. The constructor puts the API type into reqType. beforeRequest passes
 * UpperBaseEntity to the base class. addGroupMember starts the interactor call. success runs the
 * base success before addGroupMemberCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;
import com.dalvavan.mvp.interactor.AddGroupMemberInteractor;
import com.dalvavan.mvp.interactor.impl.AddGroupMemberInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.AddGroupMemberView;

import javax.inject.Inject;

public class AddGroupMemberPresenterImpl extends BasePresenterImpl<AddGroupMemberView, UpperBaseEntity> {
    /**
     * 接口类型
     */
    private final String API_TYPE = "addGroupMember";
    private AddGroupMemberInteractor mAddGroupMemberInteractorImpl;

    @Inject
    public AddGroupMemberPresenterImpl(AddGroupMemberInteractorImpl AddGroupMemberInteractor) {
        mAddGroupMemberInteractorImpl = AddGroupMemberInteractor;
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
     * 添加群成员
     */
    public void addGroupMember(String hxGroupId) {
        // Only the group id is sent; the subscription returned by the interactor overwrites
        // mSubscription.
        mSubscription = mAddGroupMemberInteractorImpl.addGroupMember(this, hxGroupId);
    }


    @Override
    public void success(UpperBaseEntity data) {
        super.success(data);
        // Reached after super.success has returned.
        mView.addGroupMemberCompleted(data);
    }
}
