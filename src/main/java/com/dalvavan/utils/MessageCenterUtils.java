package com.dalvavan.utils;

import com.dalvavan.event.UnReadCountEvent;

/**
 * 消息中心工具类
 */
public class MessageCenterUtils {

    /**
     * Tells every screen that shows unread counts to refresh them.
     */
    public static void receiveNewMessage() {
        RxBus.getInstance().post(new UnReadCountEvent());
    }
}
