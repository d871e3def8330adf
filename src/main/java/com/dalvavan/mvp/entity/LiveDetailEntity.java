/*
 * Wraps a single SearchLiveListEntity row as its data, so live detail reuses the search list's row
 * type.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * @Description 直播详细信息
 */

public class LiveDetailEntity extends BaseErrorEntity {

    SearchLiveListEntity.DataEntity.Row data;

    public SearchLiveListEntity.DataEntity.Row getData() {
        return data;
    }

    public void setData(SearchLiveListEntity.DataEntity.Row data) {
        this.data = data;
    }
}
