package com.dalvavan.event;

/**
 * desc: 需要检查是否已接受社区规范时发布该事件
 */
public class CheckNormsEvent {

    /**
     * True when the check follows a new registration.
     */
    boolean isRegister;

    public CheckNormsEvent(boolean isRegister) {
        this.isRegister = isRegister;
    }

    public boolean isRegister() {
        return isRegister;
    }
}
