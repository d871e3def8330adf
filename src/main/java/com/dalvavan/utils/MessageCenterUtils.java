/*
 * Reacts to a new message. It first posts an event so the unread counts refresh, then builds a
 * presenter with an anonymous view and asks the server whether anything is unread. The answer is
 * posted again on the RxBus as a red-point flag.
 */
package com.dalvavan.utils;

import com.dalvavan.event.MessageRedPointEvent;
import com.dalvavan.event.UnReadCountEvent;
import com.dalvavan.mvp.entity.HasUnreadMessageEntity;
import com.dalvavan.mvp.interactor.impl.HasUnreadMessageInteractorImpl;
import com.dalvavan.mvp.presenter.impl.HasUnreadMessagePresenterImpl;
import com.dalvavan.mvp.view.HasUnreadMessageView;

/**
 * 消息中心工具类
 */
public class MessageCenterUtils {

    /**
     * Tells every screen that shows unread counts to refresh them, and asks the server whether
     * anything is unread for the red point (MessageRedPointEvent).
     */
    public static void receiveNewMessage() {
        // Posted straight away, before the network request, so the counts refresh without waiting
        // for it.
        RxBus.getInstance().post(new UnReadCountEvent());
        // A new presenter and view on each call, with the view attached before the request is
        // made.
        HasUnreadMessagePresenterImpl presenter = new HasUnreadMessagePresenterImpl(new HasUnreadMessageInteractorImpl());
        presenter.attachView(new HasUnreadMessageView() {
            @Override
            public void getHasUnreadMessageCompleted(HasUnreadMessageEntity entity) {
                // A null entity is posted as false, so the red point is hidden.
                RxBus.getInstance().post(new MessageRedPointEvent(entity != null && entity.isData()));
            }

            @Override
            public void showProgress(String reqType) {
            }

            @Override
            public void hideProgress(String reqType) {
            }

            @Override
            public void showErrorMsg(String reqType, String msg) {
            }
        });
        presenter.hasUnreadMessage();
    }
}
