package com.dalvavan.event;

/**
 * desc: 已读任一一条系统消息，会发布该事件
 */
public class SystemMessageReadEvent {
}
