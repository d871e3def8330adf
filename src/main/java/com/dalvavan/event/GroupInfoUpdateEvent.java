package com.dalvavan.event;

/**
 * desc:  群组信息有更新时发布该事件
 */
public class GroupInfoUpdateEvent {

}
