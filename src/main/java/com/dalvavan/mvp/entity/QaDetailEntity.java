/*
 * Wraps a single item typed as QaEntity.DataEntity.List, so a detail result has the same fields as
 * one entry of that list.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

public class QaDetailEntity extends BaseErrorEntity {

    QaEntity.DataEntity.List data;

    public QaEntity.DataEntity.List getData() {
        return data;
    }

    public void setData(QaEntity.DataEntity.List data) {
        this.data = data;
    }
}
