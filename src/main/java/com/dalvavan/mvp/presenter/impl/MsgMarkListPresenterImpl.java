/*
 * Presents the mark list for a group identified by its hxGroupId: the constructor sets the
 * msgMarkList request type, getMsgMarkList sends the id through the interactor, and success passes
 * the MarkListEntity to the view after the base handling.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.MarkListEntity;
import com.dalvavan.mvp.interactor.MsgMarkListInteractor;
import com.dalvavan.mvp.interactor.impl.MsgMarkListInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.MsgMarkListView;

import javax.inject.Inject;

public class MsgMarkListPresenterImpl extends BasePresenterImpl<MsgMarkListView, MarkListEntity> {

    private MsgMarkListInteractor mMsgMarkListInteractorImpl;
    private final String API_TYPE = "msgMarkList";

    @Inject
    public MsgMarkListPresenterImpl(MsgMarkListInteractorImpl MsgMarkListInteractor) {
        this.mMsgMarkListInteractorImpl = MsgMarkListInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(MarkListEntity.class);
    }

    /**
     * 根据群HXID获取群备注信息
     * @param hxGroupId
     */
    public void getMsgMarkList(String hxGroupId) {
        // The group id is forwarded as given, and the returned subscription replaces any earlier
        // one in mSubscription.
        mSubscription = mMsgMarkListInteractorImpl.getMsgMarkList(this, hxGroupId);
    }

    @Override
    public void success(MarkListEntity data) {
        super.success(data);
        mView.getMsgMarkListCompleted(data);
    }
}
