/*
 * Presents the message list: the constructor stores the interactor and sets the messageList
 * request type, getMessageList sends a caller-built OkHttp RequestBody through the interactor, and
 * success hands the MessageEntity to the view after the base class handling.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.MessageEntity;
import com.dalvavan.mvp.interactor.MessageListInteractor;
import com.dalvavan.mvp.interactor.impl.MessageListInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.MessageListView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MessageListPresenterImpl extends BasePresenterImpl<MessageListView, MessageEntity> {

    private MessageListInteractor mMessageListInteractorImpl;
    private final String API_TYPE = "messageList";

    @Inject
    public MessageListPresenterImpl(MessageListInteractorImpl MessageListInteractor) {
        this.mMessageListInteractorImpl = MessageListInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(MessageEntity.class);
    }

    /**
     * 获取消息列表
     */
    public void getMessageList(RequestBody body) {
        // The body is built by the caller and forwarded unchanged, and the returned subscription
        // replaces any earlier one in mSubscription.
        mSubscription = mMessageListInteractorImpl.getMessageList(this, body);
    }

    @Override
    public void success(MessageEntity data) {
        super.success(data);
        mView.getMessageListCompleted(data);
    }
}
