/*
 * Sends the readMessageMark request, which carries no request body. After beforeRequest,
 * readMessageRemark hands only this presenter to the interactor and keeps the returned handle in
 * mSubscription. The reply is a BaseErrorEntity, which success gives to the base class and then to
 * the view's readMessageRemarkCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.ReadMessageRemarkInteractor;
import com.dalvavan.mvp.interactor.impl.ReadMessageRemarkInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.ReadMessageRemarkView;

import javax.inject.Inject;

/**
 * 阅读消息
 */

public class ReadMessageMarkPresenterImpl extends BasePresenterImpl<ReadMessageRemarkView, BaseErrorEntity> {

    private final String API_TYPE = "readMessageMark";

    private ReadMessageRemarkInteractor mReadMessageRemarkInteractorImpl;

    @Inject
    public ReadMessageMarkPresenterImpl(ReadMessageRemarkInteractorImpl ReadMessageRemarkInteractor) {
        this.mReadMessageRemarkInteractorImpl = ReadMessageRemarkInteractor;
        // Set in the constructor, so the key is in place before any request method can be called.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(BaseErrorEntity.class);
    }

    public void readMessageRemark() {
        mSubscription = mReadMessageRemarkInteractorImpl.readMessageRemark(this);
    }

    @Override
    public void success(BaseErrorEntity data) {
        super.success(data);
        mView.readMessageRemarkCompleted(data);
    }
}
