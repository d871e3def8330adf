/*
 * Event carrying the chosen site's id and a user id, set once in the constructor and read through
 * getters.
 */
package com.dalvavan.event;

/**
 * desc: 选好中心后发布该事件，开始扫码
 */
public class SiteContactScanEvent {

    String siteId;
    String userId;

    public SiteContactScanEvent(String siteId, String userId) {
        this.siteId = siteId;
        this.userId = userId;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getUserId() {
        return userId;
    }
}
