/*
 * Event carrying one boolean flag, false by default, set in the constructor and changeable later
 * through setHasRedPoint.
 */
package com.dalvavan.event;

/**
 * desc: 消息模块是否显示红点
 */
public class MessageRedPointEvent {

    boolean hasRedPoint = false;

    public MessageRedPointEvent(boolean hasRedPoint) {
        this.hasRedPoint = hasRedPoint;
    }

    /**
     * Returns the flag exactly as last set by the constructor or the setter.
     */
    public boolean isHasRedPoint() {
        return hasRedPoint;
    }

    public void setHasRedPoint(boolean hasRedPoint) {
        this.hasRedPoint = hasRedPoint;
    }
}
