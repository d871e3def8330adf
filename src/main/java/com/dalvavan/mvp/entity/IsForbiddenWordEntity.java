/*
 * Boolean result of the sensitive word check; data stays false unless it is set.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * 判断敏感词接口返回实体
 */
public class IsForbiddenWordEntity extends BaseErrorEntity{
    boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
