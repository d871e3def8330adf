package com.dalvavan.event;

/**
 * desc:  未读消息变更的时候发布该事件
 */
public class UnReadCountEvent {
}
