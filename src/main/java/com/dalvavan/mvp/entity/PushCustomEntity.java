/*
 * Three read-only strings from a push payload: an action, a page and an address.
 */
package com.dalvavan.mvp.entity;

/**
 * 推送消息的自定义内容
 */
public class PushCustomEntity {
    String action;
    String page;
    String url;

    public String getAction() {
        return action;
    }

    public String getPage() {
        return page;
    }

    public String getUrl() {
        return url;
    }
}
