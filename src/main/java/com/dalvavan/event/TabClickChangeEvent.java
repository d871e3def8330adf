/*
 * Event holding one view id, fixed at construction and read through getId.
 */
package com.dalvavan.event;

/**
 * desc: 切换首页底部标签时发布该事件，id 为标签的视图 id
 */
public class TabClickChangeEvent {

    int id;

    public TabClickChangeEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
