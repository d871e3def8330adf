/*
 * One boolean data field on top of BaseErrorEntity, defaulting to false when never set.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * @Description 日记本是否同意分享返回内容
 */

public class LifeDiaryIsAgreeEntity extends BaseErrorEntity {

    boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

}
