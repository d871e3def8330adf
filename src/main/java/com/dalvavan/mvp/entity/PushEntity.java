/*
 * Reaches the custom payload through getBody then getCustom; either step can return null.
 */
package com.dalvavan.mvp.entity;

/**
 * 推送消息
 */
public class PushEntity {
    BodyEntity body;

    public BodyEntity getBody() {
        return body;
    }

    public static class BodyEntity {
        PushCustomEntity custom;

        public PushCustomEntity getCustom() {
            return custom;
        }
    }
}
