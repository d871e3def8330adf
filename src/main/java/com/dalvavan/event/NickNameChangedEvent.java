package com.dalvavan.event;

/**
 * desc:  昵称有更新时发布该事件
 */
public class NickNameChangedEvent {
}
