/*
 * Response model whose data flag is true when there are unread messages.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * 是否有未读消息
 */
public class HasUnreadMessageEntity extends BaseErrorEntity {
    boolean data;

    public boolean isData() {
        return data;
    }
}
