package com.dalvavan.event;

/**
 * desc:  头像有更新时发布该事件
 */
public class HeaderChangedEvent {
}
