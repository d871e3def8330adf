/*
 * Campaign result carried as one raw string in data beside BaseErrorEntity's inherited members.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * 活动返回结果
 */
public class MarketingCampaignEntity extends BaseErrorEntity {
    String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
