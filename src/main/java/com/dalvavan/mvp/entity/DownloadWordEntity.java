/*
 * Same shape as DownloadFileEntity: BaseErrorEntity plus one string data field for word files.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * word文件返回实体
 */
public class DownloadWordEntity extends BaseErrorEntity {
    String data;
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
