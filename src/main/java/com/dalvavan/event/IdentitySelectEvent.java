/*
 * Event carrying the id and display name of the chosen identity; both are fixed at construction
 * and read only through getters.
 */
package com.dalvavan.event;

/**
 * desc: 身份选择完成时发布该事件
 */
public class IdentitySelectEvent {

    String identityId;
    String identityName;

    public IdentitySelectEvent(String identityId, String identityName) {
        this.identityId = identityId;
        this.identityName = identityName;
    }

    public String getIdentityId() {
        return identityId;
    }

    public String getIdentityName() {
        return identityName;
    }
}
