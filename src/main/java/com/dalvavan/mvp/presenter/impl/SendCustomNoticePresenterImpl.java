/*
 * Presenter for sending a custom notice, which reports UpperBaseEntity to SendCustomNoticeView.
 * beforeRequest sets up the base with the entity class, and sendCustomNotice passes the body to
 * the interactor with this presenter as callback. The request type string stored in reqType is
 * "sendCustomNoticeMessage", which differs from the method name.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;
import com.dalvavan.mvp.interactor.SendCustomNoticeInteractor;
import com.dalvavan.mvp.interactor.impl.SendCustomNoticeInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.SendCustomNoticeView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SendCustomNoticePresenterImpl extends BasePresenterImpl<SendCustomNoticeView, UpperBaseEntity> {

    /**
     * Any code that matches on this request type must use this exact string, not the method name.
     */
    private final String API_TYPE = "sendCustomNoticeMessage";
    private SendCustomNoticeInteractor mSendCustomNoticeInteractorImpl;

    @Inject
    public SendCustomNoticePresenterImpl(SendCustomNoticeInteractorImpl sendCustomNoticeInteractor) {
        this.mSendCustomNoticeInteractorImpl = sendCustomNoticeInteractor;
        this.reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(UpperBaseEntity.class);
    }

    public void sendCustomNotice(RequestBody requestBody) {
        // The subscription from the interactor replaces the inherited field's earlier value.
        mSubscription = mSendCustomNoticeInteractorImpl.sendCustomNotice(this, requestBody);
    }

    @Override
    public void success(UpperBaseEntity data) {
        // The base class handles the result first, and then the view is told through
        // sendCustomNoticeCompleted.
        super.success(data);
        mView.sendCustomNoticeCompleted(data);
    }
}
