/*
 * Wraps a single int count in data beside BaseErrorEntity's inherited fields; it defaults to 0.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

public class UnReadCountEntity  extends BaseErrorEntity {

    int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
