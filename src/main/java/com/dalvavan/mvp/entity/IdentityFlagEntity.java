/*
 * Adds one boolean data flag, read via isData and false by default, to BaseErrorEntity.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * @Description 生物标识更换标记类
 */

public class IdentityFlagEntity extends BaseErrorEntity {
    boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
